// Minecraft/Forge stand-in.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.function.Consumer;
import net.minecraft.advancements.*;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in: the shaped and shapeless builders' shared part, also their result; they add ingredients to json. */
public abstract class CraftingRecipeBuilder implements RecipeBuilder, FinishedRecipe {
    final JsonObject json = new JsonObject(), result = new JsonObject();
    private final Item item;
    private final Advancement.Builder advancement = Advancement.Builder.m_138353_();
    private ResourceLocation id;
    CraftingRecipeBuilder(String type, RecipeCategory category, ItemLike item, int count) {
        this.item = item.m_5456_();
        json.addProperty("type", type);
        json.addProperty("category", category.m_247710_());
        result.addProperty("item", ForgeRegistries.ITEMS.getKey(this.item).toString());
        if (count > 1) result.addProperty("count", count);
    }
    public RecipeBuilder m_126132_(String name, CriterionTriggerInstance trigger) {
        advancement.m_138386_(name, trigger);
        return this;
    }
    /**
     * Ignores the group, which the game writes as the recipe's group field.
     */
    public RecipeBuilder m_126145_(String group) { return this; }
    public Item m_142372_() { return item; }
    /**
     * Skips the game's check that throws when no unlock criterion was added.
     */
    public void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        advancement.m_138396_(f_236353_).m_138386_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(id))
                .m_138354_(AdvancementRewards.Builder.m_10009_(id)).m_138360_(RequirementsStrategy.f_15979_);
        json.add("result", result);
        this.id = id;
        consumer.accept(this);
    }
    public void m_7917_(JsonObject out) { json.entrySet().forEach(e -> out.add(e.getKey(), e.getValue())); }
    public ResourceLocation m_6445_() { return id; }
    public RecipeSerializer<?> m_6637_() { return null; }
    public JsonObject m_5860_() { return advancement.m_138400_(); }
    public ResourceLocation m_6448_() { return new ResourceLocation(id.m_135827_(), "recipes/misc/" + id.m_135815_()); }
}
