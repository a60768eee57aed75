// Minecraft/Forge stand-in: only what the mod calls.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    MISC;

    public String m_247710_() { return "misc"; }
}
