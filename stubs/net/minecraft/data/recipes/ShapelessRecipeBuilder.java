// Minecraft/Forge stand-in.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends CraftingRecipeBuilder {
    private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super("minecraft:crafting_shapeless", category, result, count);
        json.add("ingredients", new JsonArray());
    }
    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) { return new ShapelessRecipeBuilder(category, result, count); }
    public ShapelessRecipeBuilder m_126209_(ItemLike item) {
        json.getAsJsonArray("ingredients").add(Ingredient.m_43929_(item).m_43942_());
        return this;
    }
}
