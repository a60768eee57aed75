// Minecraft/Forge stand-in.
package net.minecraft.world.level.block;

/**
 * Lacks Minecraft's ENTITYBLOCK_ANIMATED.
 */
public enum RenderShape {
    INVISIBLE, MODEL
}
