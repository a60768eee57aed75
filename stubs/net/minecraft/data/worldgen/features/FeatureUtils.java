// Minecraft/Forge stand-in.
package net.minecraft.data.worldgen.features;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class FeatureUtils {
    public static RandomPatchConfiguration m_206470_(int tries, Holder<PlacedFeature> feature) { return new RandomPatchConfiguration(tries, 7, 3, feature); }
}
