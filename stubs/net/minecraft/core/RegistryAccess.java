// Minecraft/Forge stand-in.
package net.minecraft.core;

public interface RegistryAccess {
}
