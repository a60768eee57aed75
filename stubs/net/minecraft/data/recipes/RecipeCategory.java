// Minecraft/Forge stand-in: only what the mod calls.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    MISC("misc");

    private final String recipeFolderName;

    RecipeCategory(String recipeFolderName) { this.recipeFolderName = recipeFolderName; }

    public String m_247710_() { return recipeFolderName; }
}
