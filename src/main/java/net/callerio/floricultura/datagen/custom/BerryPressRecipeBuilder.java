/*
 * Builds data-generation recipe entries for a berry press in two shapes. juiceExtraction turns a
 * counted item in the first slot into an output fluid, and bottling fills one container in the
 * second slot from an input fluid. Both factories go through one private constructor. Criteria
 * added with m_126132_ collect in an advancement builder, and m_126140_ completes that advancement
 * and hands a Result to the consumer. Result keeps the same builder reference and writes the
 * recipe JSON in m_7917_ under a "pressed/" id.
 */
package net.callerio.floricultura.datagen.custom;

import com.google.gson.JsonArray;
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
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/*
    This class will make it easier to achieve recipe JSON files with repeatable and simple syntax.

    Example usage:
    BerryPressRecipeBuilder.juiceExtraction(GRAPE_ITEM.get(), 3, GRAPE_JUICE.get(), 1000, 200, 15)
            .m_126132_("has_container", InventoryChangeTrigger.TriggerInstance.hasItems(CONTAINER_ITEM));
*/
public class BerryPressRecipeBuilder implements RecipeBuilder {
    /**
     * Returned by m_142372_. For juice extraction it is the pressed input item, and for bottling
     * it is the filled bottle.
     */
    private final Item resultItem;
    private final Ingredient ingredientSlot0;
    private final int countSlot0;
    private final Ingredient ingredientSlot1;
    private final int countSlot1;
    private final Fluid inputFluid;
    private final int inputFluidAmount;
    private final Fluid outputFluid;
    private final int outputFluidAmount;
    private final Item containerOutput;
    private final int processingTime;
    private final int energyRequired;
    /**
     * One builder per recipe. Criteria from m_126132_ pile up here and m_126140_ adds the unlock
     * criterion, so every m_126132_ call has to come before m_126140_. Result stores this same
     * object, not a copy, and serialises it later.
     */
    private final Advancement.Builder advancement = Advancement.Builder.m_138353_();

    private BerryPressRecipeBuilder(@NotNull ItemLike fileNameReference,
                                    @NotNull Ingredient ing0,
                                    int cnt0,
                                    @NotNull Ingredient ing1,
                                    int cnt1,
                                    @NotNull Fluid inFluid,
                                    int inAmount,
                                    @NotNull Fluid outFluid,
                                    int outAmount,
                                    @Nullable Item contOut,
                                    int time,
                                    int energy) {

        this.resultItem = fileNameReference.m_5456_();
        this.ingredientSlot0 = ing0;
        this.countSlot0 = cnt0;
        this.ingredientSlot1 = ing1;
        this.countSlot1 = cnt1;
        this.inputFluid = inFluid;
        this.inputFluidAmount = inAmount;
        this.outputFluid = outFluid;
        this.outputFluidAmount = outAmount;
        this.containerOutput = contOut;
        this.processingTime = time;
        this.energyRequired = energy;
    }

    /**
     * Fills slot 0 with the input item and count, leaves slot 1 as Ingredient.f_43901_ with count
     * 0, and takes no input fluid (Fluids.f_76191_) and no container. With (grape, 3, juice, 1000,
     * 200, 15) the JSON becomes ingredients [{item: grape, count: 3}, {}], no inputFluid,
     * outputFluid {juice, 1000}, no containerOutput, processingTime 200 and energyRequired 15.
     */
    public static BerryPressRecipeBuilder juiceExtraction(ItemLike grapeInput, int count, Fluid fluidOutput, int amount, int time, int energy) {
        return new BerryPressRecipeBuilder(grapeInput,
                Ingredient.m_43929_(grapeInput), count,
                Ingredient.f_43901_, 0,
                Fluids.f_76191_, 0,
                fluidOutput, amount,
                null, time, energy);
    }

    /**
     * The mirror of juiceExtraction. Slot 0 stays empty, slot 1 takes exactly one bottleInput, the
     * fluid is consumed rather than produced, and the filled bottle is both the result item and
     * the container output. The output fluid Fluids.f_76191_ is written as {"fluid":
     * "minecraft:empty", "amount": 0}.
     */
    public static BerryPressRecipeBuilder bottling(ItemLike bottleInput, ItemLike filledBottleOutput, Fluid fluidInput, int amount, int time, int energy) {
        return new BerryPressRecipeBuilder(filledBottleOutput,
                Ingredient.f_43901_, 0,
                Ingredient.m_43929_(bottleInput), 1,
                fluidInput, amount,
                Fluids.f_76191_, 0,
                filledBottleOutput.m_5456_(),
                time, energy);
    }

    /**
     * Passes the name and trigger straight to the advancement builder and returns this so calls
     * can chain.
     */
    @Override
    public @NotNull RecipeBuilder m_126132_(@NotNull String pCriterionName, @NotNull CriterionTriggerInstance pCriterionTrigger) {
        this.advancement.m_138386_(pCriterionName, pCriterionTrigger);
        return this;
    }

    /**
     * The group name is ignored, and nothing about groups reaches the JSON.
     */
    @Override
    public @NotNull RecipeBuilder m_126145_(@Nullable String pGroupName) {
        return this;
    }

    @Override
    public @NotNull Item m_142372_() {
        return this.resultItem;
    }

    @Override
    public void m_126140_(@NotNull Consumer<FinishedRecipe> pFinishedRecipeConsumer, @NotNull ResourceLocation pRecipeId) {
        // Regular advancement stuff for unlocking this recipe, under the id the recipe is saved as
        ResourceLocation savedId = new ResourceLocation(pRecipeId.m_135827_(), "pressed/" + pRecipeId.m_135815_());
        // The unlock criterion and the reward both point at savedId, which equals the id
        // Result.m_6445_ builds, so the advancement unlocks the recipe that is actually written.
        // RequirementsStrategy.f_15979_ is applied over every criterion added so far.
        this.advancement.m_138396_(new ResourceLocation("recipes/root")).m_138386_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(savedId)).m_138354_(AdvancementRewards.Builder.m_10009_(savedId)).m_138360_(RequirementsStrategy.f_15979_);

        // Hand the finished recipe to the datagen consumer
        pFinishedRecipeConsumer.accept(new Result(pRecipeId, this.ingredientSlot0, this.countSlot0,
                this.ingredientSlot1, this.countSlot1, this.inputFluid, this.inputFluidAmount,
                this.outputFluid, this.outputFluidAmount, this.containerOutput, this.processingTime, this.energyRequired,
                this.advancement, new ResourceLocation(pRecipeId.m_135827_(), "recipes/" + pRecipeId.m_135815_()),
                ModRecipes.PRESSED_SERIALIZER.get()));
    }

    /*
     These are the methods which the datagen module calls in order to get the representation of the data you inputted above.
     */
    public static class Result implements FinishedRecipe {
        /**
         * Kept as passed to m_126140_; m_6445_ adds the "pressed/" prefix each time it is called.
         */
        private final ResourceLocation id;
        private final Ingredient ing0;
        private final int cnt0;
        private final Ingredient ing1;
        private final int cnt1;
        private final Fluid inFluid;
        private final int inAmt;
        private final Fluid outFluid;
        private final int outAmt;
        private final Item contOut;
        private final int time;
        private final int energy;
        private final Advancement.Builder advancement;
        /**
         * Built in m_126140_ as namespace:recipes/<path>, without the "pressed/" prefix that the
         * recipe id carries.
         */
        private final ResourceLocation advancementId;
        private final RecipeSerializer<?> serializer;

        public Result(ResourceLocation id,
                      Ingredient ing0,
                      int cnt0,
                      Ingredient ing1,
                      int cnt1,
                      Fluid inFluid,
                      int inAmt,
                      Fluid outFluid,
                      int outAmt,
                      Item contOut,
                      int time,
                      int energy,
                      Advancement.Builder advancement,
                      ResourceLocation advancementId,
                      RecipeSerializer<?> serializer) {

            this.id = id;
            this.ing0 = ing0;
            this.cnt0 = cnt0;
            this.ing1 = ing1;
            this.cnt1 = cnt1;
            this.inFluid = inFluid;
            this.inAmt = inAmt;
            this.outFluid = outFluid;
            this.outAmt = outAmt;
            this.contOut = contOut;
            this.time = time;
            this.energy = energy;
            this.advancement = advancement;
            this.advancementId = advancementId;
            this.serializer = serializer;
        }

        /**
         * Writes ingredients as an array of exactly two objects in slot order, so position tells
         * the slot. An empty slot becomes {}, and a filled one gets the registry key of its first
         * stack plus the builder's count. Input fluid and container are added only when present,
         * while outputFluid, processingTime and energyRequired are always written.
         */
        public void m_7917_(JsonObject json) {
            json.add("ingredients", new JsonArray());
            JsonObject ingredient0 = new JsonObject();
            // An empty slot is written as an empty JSON object
            if(ing0.m_43947_()) {
                json.getAsJsonArray("ingredients").add(ingredient0);
            }
            else {
                // The item comes from entry 0 of m_43908_. The count beside it comes from the
                // builder, not from that stack.
                ingredient0.addProperty("item", ForgeRegistries.ITEMS.getKey(ing0.m_43908_()[0].m_41720_()).toString());
                ingredient0.addProperty("count", cnt0);
                json.getAsJsonArray("ingredients").add(ingredient0);
            }
            JsonObject ingredient1 = new JsonObject();
            if(ing1.m_43947_()) {
                json.getAsJsonArray("ingredients").add(ingredient1);
            }
            else {
                ingredient1.addProperty("item", ForgeRegistries.ITEMS.getKey(ing1.m_43908_()[0].m_41720_()).toString());
                ingredient1.addProperty("count", cnt1);
                json.getAsJsonArray("ingredients").add(ingredient1);
            }
            // There might be no input fluid for a recipe, and if that's the case the whole JSON object should be omitted.
            if(inFluid != Fluids.f_76191_) {
                JsonObject inputFluidJsonObject = new JsonObject();
                inputFluidJsonObject.addProperty("fluid", ForgeRegistries.FLUIDS.getKey(inFluid).toString());
                inputFluidJsonObject.addProperty("amount", inAmt);
                json.add("inputFluid", inputFluidJsonObject);
            }

            // Output will certainly exist but might be empty which makes a slightly different JSON object
            JsonObject outputFluidJsonObject = new JsonObject();
            if(outFluid == Fluids.f_76191_) {
                // Written as a literal rather than looked up, so an empty output is always
                // "minecraft:empty" with amount 0, whatever outAmt holds.
                outputFluidJsonObject.addProperty("fluid", "minecraft:empty");
                outputFluidJsonObject.addProperty("amount", 0);
            }
            else {
                outputFluidJsonObject.addProperty("fluid", ForgeRegistries.FLUIDS.getKey(outFluid).toString());
                outputFluidJsonObject.addProperty("amount", outAmt);
            }
            json.add("outputFluid", outputFluidJsonObject);

            // Container output is omitted when there is no container
            if(contOut != null) {
                JsonObject containerOutputJson = new JsonObject();
                containerOutputJson.addProperty("item", ForgeRegistries.ITEMS.getKey(contOut).toString());
                json.add("containerOutput", containerOutputJson);
            }

            json.addProperty("processingTime", time);
            json.addProperty("energyRequired", energy);
        }

        @Override
        public ResourceLocation m_6445_() {
            // Same "pressed/" prefix as savedId in m_126140_. If only one of them changes, the
            // unlock advancement points at an id the saved recipe does not have.
            return new ResourceLocation(this.id.m_135827_(), "pressed/" + this.id.m_135815_());
        }

        @Override
        public RecipeSerializer<?> m_6637_() {
            return this.serializer;
        }

        @Nullable
        @Override
        public JsonObject m_5860_() {
            // Serialised at write time from the shared builder, so it includes every criterion
            // added before m_126140_ plus the unlock criterion.
            return this.advancement.m_138400_();
        }

        @Nullable
        @Override
        public ResourceLocation m_6448_() {
            return advancementId;
        }
    }
}
