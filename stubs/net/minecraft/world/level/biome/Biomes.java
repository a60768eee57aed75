// Minecraft/Forge stand-in.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class Biomes {
    public static final ResourceKey<Biome> f_48149_ = key("birch_forest"), f_186762_ = key("old_growth_birch_forest"), f_48202_ = key("plains"), f_48176_ = key("sunflower_plains");
    private static ResourceKey<Biome> key(String name) { return ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation(name)); }
}
