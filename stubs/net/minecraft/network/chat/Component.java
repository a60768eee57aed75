// Stand-in for Minecraft 1.20.1 / Forge 47: only what the mod calls.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static Component m_237113_(String text) { return () -> text; }
}
