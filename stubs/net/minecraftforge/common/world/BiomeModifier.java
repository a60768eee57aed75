// Minecraft/Forge stand-in: only what the mod calls.
package net.minecraftforge.common.world;

public interface BiomeModifier {
}
