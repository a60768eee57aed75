// Minecraft/Forge stand-in.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends CraftingRecipeBuilder {
    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super("minecraft:crafting_shaped", category, result, count);
        json.add("pattern", new JsonArray());
        json.add("key", new JsonObject());
    }
    public static ShapedRecipeBuilder m_246608_(RecipeCategory category, ItemLike result, int count) { return new ShapedRecipeBuilder(category, result, count); }
    public ShapedRecipeBuilder m_126130_(String row) {
        json.getAsJsonArray("pattern").add(row);
        return this;
    }
    /**
     * The game throws on a repeated or space symbol; this stub checks nothing.
     */
    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        json.getAsJsonObject("key").add(symbol.toString(), Ingredient.m_43929_(item).m_43942_());
        return this;
    }
}
