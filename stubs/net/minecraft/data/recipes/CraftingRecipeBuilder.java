// Minecraft/Forge stand-in: only what the mod calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.function.Consumer;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

/** Stand-in: what the shaped and shapeless builders share; "type" is written from the id, as no vanilla serializer is registered. */
public abstract class CraftingRecipeBuilder implements RecipeBuilder {
    private final String type;
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final Advancement.Builder advancement = Advancement.Builder.m_138353_();
    @Nullable private String group;

    CraftingRecipeBuilder(String type, RecipeCategory category, Item result, int count) {
        this.type = type;
        this.category = category;
        this.result = result;
        this.count = count;
    }

    abstract void ensureValid(ResourceLocation id);

    abstract void serializeIngredients(JsonObject json);

    @Override public RecipeBuilder m_126132_(String name, CriterionTriggerInstance trigger) {
        advancement.m_138386_(name, trigger);
        return this;
    }

    @Override public RecipeBuilder m_126145_(@Nullable String group) {
        this.group = group;
        return this;
    }

    @Override public Item m_142372_() { return result; }

    @Override public void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        if (advancement.m_138405_().isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        ensureValid(id);
        advancement.m_138396_(f_236353_).m_138386_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(id))
                .m_138354_(AdvancementRewards.Builder.m_10009_(id)).m_138360_(RequirementsStrategy.f_15979_);
        ResourceLocation advancementId = new ResourceLocation(id.m_135827_(), "recipes/" + category.m_247710_() + "/" + id.m_135815_());
        consumer.accept(new FinishedRecipe() {
            @Override public void m_7917_(JsonObject json) {
                json.addProperty("category", category.m_247710_());
                if (group != null && !group.isEmpty()) json.addProperty("group", group);
                serializeIngredients(json);
                JsonObject item = new JsonObject();
                item.addProperty("item", ForgeRegistries.ITEMS.getKey(result).toString());
                if (count > 1) item.addProperty("count", count);
                json.add("result", item);
            }

            @Override public JsonObject m_125966_() {
                JsonObject json = new JsonObject();
                json.addProperty("type", type);
                m_7917_(json);
                return json;
            }

            @Override public ResourceLocation m_6445_() { return id; }
            @Override public RecipeSerializer<?> m_6637_() { return null; }
            @Override public JsonObject m_5860_() { return advancement.m_138400_(); }
            @Override public ResourceLocation m_6448_() { return advancementId; }
        });
    }
}
