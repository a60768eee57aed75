// Minecraft/Forge stand-in.
package net.minecraft.data.worldgen.placement;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.*;

public class PlacementUtils {
    public static final PlacementModifier f_195354_ = new HeightmapPlacement();
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<PlacedFeature> m_206502_(F feature, FC config, PlacementModifier... placements) {
        return Holder.m_205709_(new PlacedFeature(Holder.m_205709_(new ConfiguredFeature<>(feature, config)), List.of(placements)));
    }
    private static class HeightmapPlacement extends PlacementModifier {
        static final String type = "minecraft:heightmap";
        final String heightmap = "WORLD_SURFACE_WG";
    }
}
