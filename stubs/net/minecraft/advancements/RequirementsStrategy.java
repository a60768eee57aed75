// Minecraft/Forge stand-in: only what the mod calls.
package net.minecraft.advancements;

public interface RequirementsStrategy {
    RequirementsStrategy f_15979_ = new RequirementsStrategy() {};
}
