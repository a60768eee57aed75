/*
 * Builds data-generation entries for a crushing recipe that turns a counted single item into an
 * amount of fluid over a processing time. The crushing factory and the public constructor set the
 * fields, and m_126132_ adds criteria to an advancement builder. m_126140_ then completes that
 * advancement and passes a Result to the consumer. Result keeps the same builder and writes the
 * JSON in m_7917_ under a "crushing/" id.
 */
package net.callerio.floricultura.datagen.custom;

import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.callerio.floricultura.recipe.ModRecipes;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CrushingRecipeBuilder implements RecipeBuilder {
    /**
     * The input item itself, since a crushing recipe has no item output; m_142372_ returns it.
     */
    private final Item resultItem;
    private final Ingredient ingredient;
    private final int ingredientCount;
    private final Fluid outputFluid;
    private final int fluidAmount;
    private final int processingTime;
    /**
     * Criteria collect here before m_126140_ runs. Result holds this same object and serialises it
     * when asked.
     */
    private final Advancement.Builder advancement = Advancement.Builder.m_138353_();

    public CrushingRecipeBuilder(ItemLike ingredient, int count, Fluid outputFluid, int amount, int time) {
        // Built from a single ItemLike, which matches what m_7917_ assumes when it reads entry 0
        // of m_43908_.
        this.ingredient = Ingredient.m_43929_(ingredient);
        this.resultItem = ingredient.m_5456_();
        this.ingredientCount = count;
        this.outputFluid = outputFluid;
        this.fluidAmount = amount;
        this.processingTime = time;
    }

    /**
     * Static shorthand for the constructor, in the same factory style as BerryPressRecipeBuilder.
     */
    public static CrushingRecipeBuilder crushing(ItemLike ingredient, int count, Fluid outputFluid, int amount, int time) {
        return new CrushingRecipeBuilder(ingredient, count, outputFluid, amount, time);
    }

    @Override
    public @NotNull RecipeBuilder m_126132_(@NotNull String pCriterionName, @NotNull CriterionTriggerInstance pCriterionTrigger) {
        this.advancement.m_138386_(pCriterionName, pCriterionTrigger);
        return this;
    }

    @Override
    public @NotNull RecipeBuilder m_126145_(@Nullable String pGroupName) {
        // Group names are dropped.
        return this;
    }

    @Override
    public @NotNull Item m_142372_() {
        return this.resultItem;
    }

    @Override
    public void m_126140_(@NotNull Consumer<FinishedRecipe> pFinishedRecipeConsumer, @NotNull ResourceLocation pRecipeId) {
        // Regular advancement stuff for unlocking this recipe, under the id the recipe is saved as
        ResourceLocation savedId = new ResourceLocation(pRecipeId.m_135827_(), "crushing/" + pRecipeId.m_135815_());
        // The unlock criterion and reward both use savedId with the "crushing/" prefix, matching
        // Result.m_6445_. The advancement itself is stored at namespace:recipes/<path> without
        // that prefix.
        this.advancement.m_138396_(new ResourceLocation("recipes/root")).m_138386_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(savedId)).m_138354_(AdvancementRewards.Builder.m_10009_(savedId)).m_138360_(RequirementsStrategy.f_15979_);

        // Hand the finished recipe to the datagen consumer
        pFinishedRecipeConsumer.accept(new Result(pRecipeId, this.ingredient, this.ingredientCount, this.outputFluid, this.fluidAmount, this.processingTime,
                this.advancement, new ResourceLocation(pRecipeId.m_135827_(), "recipes/" + pRecipeId.m_135815_()),
                ModRecipes.CRUSHING_SERIALIZER.get()));
    }

    /*
     These are the methods which the datagen module calls in order to get the representation of the data you inputted above.
     */
    public static class Result implements FinishedRecipe {
        private final ResourceLocation id;
        private final Ingredient ingredient;
        private final int count;
        private final Fluid outputFluid;
        private final int fluidAmount;
        private final int processingTime;
        private final Advancement.Builder advancement;
        private final ResourceLocation advancementId;
        private final RecipeSerializer<?> serializer;

        public Result(ResourceLocation id,
                      Ingredient ingredient,
                      int count,
                      Fluid outputFluid,
                      int fluidAmount,
                      int processingTime,
                      Advancement.Builder advancement,
                      ResourceLocation advancementId,
                      RecipeSerializer<?> serializer) {

            this.id = id;
            this.ingredient = ingredient;
            this.count = count;
            this.outputFluid = outputFluid;
            this.fluidAmount = fluidAmount;
            this.processingTime = processingTime;
            this.advancement = advancement;
            this.advancementId = advancementId;
            this.serializer = serializer;
        }

        /**
         * Writes {"ingredient": {"item", "count"}, "outputFluid": {"fluid", "amount"},
         * "processingTime"}, with no energy field and no empty-fluid branch. For crushing(grape,
         * 2, juice, 250, 100) this gives ingredient {grape id, 2}, outputFluid {juice id, 250} and
         * processingTime 100.
         */
        @Override
        public void m_7917_(@NotNull JsonObject json) {
            JsonObject ingredientJsonObject = new JsonObject();
            ingredientJsonObject.addProperty("item", ForgeRegistries.ITEMS.getKey(ingredient.m_43908_()[0].m_41720_()).toString());
            ingredientJsonObject.addProperty("count", count);
            json.add("ingredient", ingredientJsonObject);

            JsonObject outputFluidJsonObject = new JsonObject();
            outputFluidJsonObject.addProperty("fluid", ForgeRegistries.FLUIDS.getKey(outputFluid).toString());
            outputFluidJsonObject.addProperty("amount", fluidAmount);
            json.add("outputFluid", outputFluidJsonObject);

            json.addProperty("processingTime", processingTime);
        }

        /**
         * Adds the "crushing/" prefix on each call. It has to stay equal to savedId in m_126140_
         * for the unlock to match the saved recipe.
         */
        @Override
        public @NotNull ResourceLocation m_6445_() {
            return new ResourceLocation(this.id.m_135827_(), "crushing/" + this.id.m_135815_());
        }

        @Override
        public @NotNull RecipeSerializer<?> m_6637_() {
            return this.serializer;
        }

        /**
         * Serialised at write time, so it reflects every criterion added before m_126140_ plus the
         * unlock one.
         */
        @Nullable
        @Override
        public JsonObject m_5860_() {
            return this.advancement.m_138400_();
        }

        @Nullable
        @Override
        public ResourceLocation m_6448_() {
            return advancementId;
        }
    }
}
