// Minecraft/Forge stand-in.
package net.minecraft.advancements;

public interface RequirementsStrategy {
    /**
     * An empty instance; Minecraft's builds requirement groups.
     */
    RequirementsStrategy f_15979_ = new RequirementsStrategy() {};
}
