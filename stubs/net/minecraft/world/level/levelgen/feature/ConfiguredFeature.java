// Minecraft/Forge stand-in.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>> {
    private final String type;
    private final FC config;
    public ConfiguredFeature(F feature, FC config) {
        this.type = feature.type;
        this.config = config;
    }
}
