// Stand-in for Minecraft 1.20.1 / Forge 47: only what the mod calls.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static ShaderInstance m_172817_() { return null; }
}
