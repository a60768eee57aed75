/*
 * Defines a pressing recipe that checks a SimpleContainer slot by slot against a list of
 * ingredients with minimum counts. It also carries a required input fluid, an output fluid, an
 * optional container item, an optional chance item, a processing time and an energy cost. The
 * nested Serializer builds instances from JSON, where missing optional fields become empty values
 * or the defaults of 40 time and 150 energy. It also writes and reads recipes over a
 * FriendlyByteBuf, and the reader must take fields in exactly the order the writer emits them.
 * Type and Serializer each expose one shared INSTANCE, which the recipe hands back from its type
 * and serializer methods.
 */
package net.callerio.floricultura.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.callerio.floricultura.util.RecipeSerializerHelper;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.fluids.FluidStack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BerryPressRecipe implements Recipe<SimpleContainer> {
    private final int processingTime;
    private final int energyRequired;
    /**
     * Null when the JSON or buffer held no chance output, so callers of getChanceOutput must check
     * for null.
     */
    private final @Nullable ChanceOutput chanceOutput;
    /**
     * Entry i is compared with container slot i during matching, and EMPTY entries mark slots that
     * must hold nothing.
     */
    private final NonNullList<IngredientWithCount> inputItems;
    /**
     * Stays FluidStack.EMPTY when the JSON has no inputFluid key.
     */
    private final FluidStack requiredInputFluid;
    private final FluidStack outputFluid;
    private final ItemStack containerOutput;
    private final ResourceLocation id;

    /**
     * Pairs an ingredient with the minimum stack size that the matching slot must hold.
     */
    public record IngredientWithCount(Ingredient ingredient, int count) {
        /**
         * Placeholder for unused positions; its count of 0 is enough on its own to make isEmpty
         * true.
         */
        public static final IngredientWithCount EMPTY = new IngredientWithCount(Ingredient.f_43901_, 0);

        public boolean isEmpty() {
            // An entry counts as empty when m_43947_ is true or the count is 0 or negative, so a
            // JSON entry with count 0 also demands an empty slot.
            return this.ingredient.m_43947_() || this.count <= 0;
        }
    }

    public BerryPressRecipe(NonNullList<IngredientWithCount> inputItems, FluidStack requiredInputFluid, FluidStack outputFluid,
                            ItemStack containerOutput, @Nullable ChanceOutput chanceOutput, int processingTime, int energyRequired, ResourceLocation id) {
        this.inputItems = inputItems;
        this.requiredInputFluid = requiredInputFluid;
        this.outputFluid = outputFluid;
        this.containerOutput = containerOutput;
        this.chanceOutput = chanceOutput;
        this.processingTime = processingTime;
        this.energyRequired = energyRequired;
        this.id = id;
    }

    public int getProcessingTime() {
        return processingTime;
    }

    public int getEnergyRequired() {
        return energyRequired;
    }

    public @Nullable ChanceOutput getChanceOutput() {
        return chanceOutput;
    }

    /**
     * Returns the list itself rather than a copy, so changes made through it affect matching and
     * serialization.
     */
    public NonNullList<IngredientWithCount> getIngredientsWithCount() {
        return inputItems;
    }

    public FluidStack getRequiredInputFluid() {
        // Copies are returned so callers can drain or change the amount without altering the
        // recipe's own stacks.
        return requiredInputFluid.copy();
    }

    public FluidStack getOutputFluid() {
        return outputFluid.copy();
    }

    public @NotNull ItemStack getContainerOutput()
    {
        return containerOutput.m_41777_();
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        // Drops the counts and keeps one element per entry, placeholders included, so the result
        // is as long as inputItems.
        NonNullList<Ingredient> flatIngredients = NonNullList.m_122779_();
        for (IngredientWithCount iwc : inputItems) {
            flatIngredients.add(iwc.ingredient());
        }
        return flatIngredients;
    }

    public record ChanceOutput(ItemStack stack, float chance) {
    }


    // Implementación de métodos de la interfaz Recipe

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Rejects the container when m_6643_() is below the entry count, before the loop asks
        // m_8020_ for indices 0 through size-1; slots past that count are never inspected.
        if (pContainer.m_6643_() < inputItems.size()) return false;

        for (int i = 0; i < inputItems.size(); i++) {
            IngredientWithCount recipeIngredient = inputItems.get(i);
            ItemStack itemInSlot = pContainer.m_8020_(i);

            // An empty entry requires an empty slot; for example, entries [berry x2, EMPTY] fail
            // if slot 1 holds anything.
            if (recipeIngredient.isEmpty()) {
                if (!itemInSlot.m_41619_()) {
                    return false;
                }
            } else {

                if (!recipeIngredient.ingredient().test(itemInSlot)) {
                    return false;
                }

                // Counts are minimums: an entry with count 3 matches a slot whose m_41613_ is 3 or
                // more, and fails at 2.
                if (itemInSlot.m_41613_() < recipeIngredient.count()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        // The result depends only on containerOutput and never on what the container holds.
        return containerOutput.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Accepts any dimensions, because matching goes by slot index rather than a grid.
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return containerOutput.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }


    // Clase para registrar el tipo de la receta
    public static class Type implements RecipeType<BerryPressRecipe> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "pressed";
    }

    // Clase para registrar el serializador de la receta
    public static class Serializer implements RecipeSerializer<BerryPressRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation("floricultura", "pressed");



        @Override
        public BerryPressRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            // Leer la lista de ingredientes y manejar objetos vacíos
            final JsonArray ingredientsArray = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");
            // Pre-sizes the list to the array length, filled with EMPTY, so each index can be set
            // in place; array order becomes the slot order used in matching.
            final NonNullList<IngredientWithCount> inputs = NonNullList.m_122780_(ingredientsArray.size(), IngredientWithCount.EMPTY);

            for (int i = 0; i < ingredientsArray.size(); i++) {
                // An empty object {} in the array stands for a slot that must stay empty.
                JsonObject ingredientJson = ingredientsArray.get(i).getAsJsonObject();

                // Si el objeto está vacío o es nulo, lo dejamos como EMPTY y seguimos
                if (ingredientJson.isJsonNull() || ingredientJson.size() == 0) {
                    inputs.set(i, IngredientWithCount.EMPTY);
                    continue;
                }

                // PRIMERO, parseamos el objeto del ingrediente.
                Ingredient ingredient = Ingredient.m_43917_(ingredientJson);

                // SEGUNDO, leemos la cantidad. Es una clave separada en el mismo objeto.
                int count = GsonHelper.m_13824_(ingredientJson, "count", 1); // leemos "count"

                // A missing count defaults to 1, while a count of 0 or less makes isEmpty report
                // the entry as empty.
                inputs.set(i, new IngredientWithCount(ingredient, count));
            }

            FluidStack requiredInputFluid = FluidStack.EMPTY;
            // inputFluid is optional and stays FluidStack.EMPTY when absent, whereas outputFluid
            // below is read without a presence check.
            if (pSerializedRecipe.has("inputFluid")) {
                JsonObject inputFluidObj = GsonHelper.m_13930_(pSerializedRecipe, "inputFluid");
                requiredInputFluid = RecipeSerializerHelper.readFluidStack(inputFluidObj);
            }

            JsonObject fluidObj = GsonHelper.m_13930_(pSerializedRecipe, "outputFluid");
            FluidStack outputFluid = RecipeSerializerHelper.readFluidStack(fluidObj);
            ItemStack containerOutput = ItemStack.f_41583_;
            if (pSerializedRecipe.has("containerOutput")) {
                containerOutput = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "containerOutput"));
            }

            // Defaults apply when the keys are absent: 40 for processing time and 150 for energy.
            int time = GsonHelper.m_13824_(pSerializedRecipe, "processingTime", 40);
            int energy = GsonHelper.m_13824_(pSerializedRecipe, "energyRequired", 150);

            ChanceOutput chanceOutput = null;
            if (pSerializedRecipe.has("chanceOutput")) {
                JsonObject chanceObj = GsonHelper.m_13930_(pSerializedRecipe, "chanceOutput");
                ItemStack stack = ShapedRecipe.m_151274_(chanceObj);
                // The chanceOutput object holds both the item fields and a chance key, and chance
                // becomes 0.0 when omitted.
                float chance = GsonHelper.m_13820_(chanceObj, "chance", 0.0f);
                chanceOutput = new ChanceOutput(stack, chance);
            }

            return new BerryPressRecipe(inputs, requiredInputFluid, outputFluid, containerOutput, chanceOutput, time, energy, pRecipeId);
        }

        @Override
        public @Nullable BerryPressRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // Reads fields in the same order m_6178_ writes them; a change on one side must be
            // mirrored on the other, or every later field is misread.
            int inputCount = pBuffer.readInt();
            NonNullList<IngredientWithCount> inputs = NonNullList.m_122780_(inputCount, IngredientWithCount.EMPTY);
            for (int i = 0; i < inputCount; i++) {
                // Leer el ingrediente y la cantidad por separado
                Ingredient ingredient = Ingredient.m_43940_(pBuffer);
                int count = pBuffer.readInt();
                inputs.set(i, new IngredientWithCount(ingredient, count));
            }

            // Both fluids travel as NBT compounds, matching the writeToNBT calls in m_6178_.
            FluidStack requiredInputFluid = FluidStack.loadFluidStackFromNBT(pBuffer.m_130260_());
            FluidStack outputFluid = FluidStack.loadFluidStackFromNBT(pBuffer.m_130260_());
            ItemStack containerOutput = pBuffer.m_130267_();
            int time = pBuffer.readInt();
            int energy = pBuffer.readInt();

            ChanceOutput chanceOutput = null;
            // A leading boolean says whether a stack and a float follow; the writer sends false
            // with nothing after it when chanceOutput is null.
            if (pBuffer.readBoolean()) { // Leer un booleano para saber si existe
                chanceOutput = new ChanceOutput(pBuffer.m_130267_(), pBuffer.readFloat());
            }

            return new BerryPressRecipe(inputs, requiredInputFluid, outputFluid, containerOutput, chanceOutput, time, energy, pRecipeId);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, BerryPressRecipe pRecipe) {
            NonNullList<IngredientWithCount> ingredients = pRecipe.inputItems;
            // The size prefix lets the reader allocate the list before reading entries, and
            // placeholders are written too so empty slots keep their positions.
            pBuffer.writeInt(ingredients.size());
            for (IngredientWithCount ingWithCount : ingredients) {
                ingWithCount.ingredient().m_43923_(pBuffer);
                pBuffer.writeInt(ingWithCount.count());
            }

            pBuffer.m_130079_(pRecipe.requiredInputFluid.writeToNBT(new CompoundTag()));
            pBuffer.m_130079_(pRecipe.outputFluid.writeToNBT(new CompoundTag()));
            pBuffer.writeItemStack(pRecipe.containerOutput, false);
            pBuffer.writeInt(pRecipe.processingTime);
            pBuffer.writeInt(pRecipe.energyRequired);

            if (pRecipe.chanceOutput != null) {
                pBuffer.writeBoolean(true);
                pBuffer.m_130055_(pRecipe.chanceOutput.stack());
                pBuffer.writeFloat(pRecipe.chanceOutput.chance());
            } else {
                pBuffer.writeBoolean(false);
            }
        }
    }
}
