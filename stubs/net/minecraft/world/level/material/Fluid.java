// Stand-in for Minecraft 1.20.1 / Forge 47: only what the mod calls.
package net.minecraft.world.level.material;

public abstract class Fluid {
}
