// Minecraft/Forge stand-in: only what the mod calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends CraftingRecipeBuilder {
    private final List<Ingredient> ingredients = new ArrayList<>();

    private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) { super("minecraft:crafting_shapeless", category, result.m_5456_(), count); }

    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) { return new ShapelessRecipeBuilder(category, result, count); }

    public ShapelessRecipeBuilder m_126209_(ItemLike item) {
        ingredients.add(Ingredient.m_43929_(item));
        return this;
    }

    @Override void ensureValid(ResourceLocation id) {}

    @Override void serializeIngredients(JsonObject json) {
        JsonArray array = new JsonArray();
        ingredients.forEach(ingredient -> array.add(ingredient.m_43942_()));
        json.add("ingredients", array);
    }
}
