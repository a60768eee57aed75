// Minecraft/Forge stand-in: only what the mod calls.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
