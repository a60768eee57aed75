// Minecraft/Forge stand-in: only what the mod calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends CraftingRecipeBuilder {
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) { super("minecraft:crafting_shaped", category, result.m_5456_(), count); }

    public static ShapedRecipeBuilder m_246608_(RecipeCategory category, ItemLike result, int count) { return new ShapedRecipeBuilder(category, result, count); }

    public ShapedRecipeBuilder m_126130_(String pattern) {
        if (!rows.isEmpty() && pattern.length() != rows.get(0).length()) throw new IllegalArgumentException("Pattern must be the same width on every line!");
        rows.add(pattern);
        return this;
    }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        if (key.putIfAbsent(symbol, Ingredient.m_43929_(item)) != null) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        return this;
    }

    @Override void ensureValid(ResourceLocation id) {
        if (rows.isEmpty()) throw new IllegalStateException("No pattern is defined for shaped recipe " + id + "!");
        String used = String.join("", rows).replace(" ", "");
        for (char c : used.toCharArray()) if (!key.containsKey(c)) throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
        for (char c : key.keySet()) if (used.indexOf(c) < 0) throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + id);
    }

    @Override void serializeIngredients(JsonObject json) {
        JsonArray pattern = new JsonArray();
        rows.forEach(pattern::add);
        json.add("pattern", pattern);
        JsonObject keys = new JsonObject();
        key.forEach((c, ingredient) -> keys.add(String.valueOf(c), ingredient.m_43942_()));
        json.add("key", keys);
    }
}
