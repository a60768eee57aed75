// Minecraft/Forge stand-in: only what the mod calls.
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
