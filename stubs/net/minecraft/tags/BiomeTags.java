// Minecraft/Forge stand-in.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class BiomeTags {
    public static final TagKey<Biome> f_207611_ = tag("is_forest"), f_207606_ = tag("is_mountain"), f_215816_ = tag("is_savanna"), f_207609_ = tag("is_taiga");
    private static TagKey<Biome> tag(String name) { return TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(name)); }
}
