// Minecraft/Forge stand-in.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    /**
     * Only MISC exists in this stub, while the game has more categories.
     */
    MISC;
    public String m_247710_() { return "misc"; }
}
