// Minecraft/Forge stand-in: only what the mod calls.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Decoration { VEGETAL_DECORATION }
}
