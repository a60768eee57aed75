// Minecraft/Forge stand-in.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.*;

public class Feature<FC extends FeatureConfiguration> {
    public static final Feature<RandomPatchConfiguration> f_65763_ = new Feature<>("minecraft:random_patch");
    public static final Feature<SimpleBlockConfiguration> f_65741_ = new Feature<>("minecraft:simple_block");
    final String type;
    private Feature(String type) { this.type = type; }
}
