// Stand-in for Minecraft 1.20.1 / Forge 47: only what the mod calls.
package net.minecraft.server.level;

import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(RecipeManager recipeManager) { super(false, recipeManager); }
}
