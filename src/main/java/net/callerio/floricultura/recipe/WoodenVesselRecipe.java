/*
 * Defines a vessel recipe that turns a minimum number of matching items in slot 0 into an output
 * fluid over a processing time, with no item result. The nested Serializer reads the ingredient
 * and its count from one JSON object and defaults processingTime to 80. It writes and reads the
 * same four fields over a FriendlyByteBuf in one fixed order. Matching fails whenever
 * pLevel.m_5776_() is true.
 */
package net.callerio.floricultura.recipe;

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
import net.minecraft.world.level.Level;
import net.minecraftforge.fluids.FluidStack;

import org.jetbrains.annotations.Nullable;

public class WoodenVesselRecipe implements Recipe<SimpleContainer> {

    private final ResourceLocation id;
    private final Ingredient inputItem;
    /**
     * Minimum stack size required in slot 0, read from the count key inside the ingredient object
     * and defaulting to 1.
     */
    private final int inputCount;
    private final FluidStack outputFluid;
    private final int processingTime;

    public WoodenVesselRecipe(ResourceLocation id, Ingredient inputItem, int inputCount, FluidStack outputFluid, int processingTime) {
        this.id = id;
        this.inputItem = inputItem;
        this.inputCount = inputCount;
        this.outputFluid = outputFluid;
        this.processingTime = processingTime;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        if (pLevel.m_5776_()) {
            return false;
        }
        // Only slot 0 is checked; for example, with inputCount 4 a slot whose m_41613_ is 3 fails
        // and one at 4 or more passes.
        ItemStack itemInSlot = pContainer.m_8020_(0);
        // Verifica si el ítem coincide Y si la cantidad es suficiente.
        return inputItem.test(itemInSlot) && itemInSlot.m_41613_() >= inputCount;
    }

    // --- Getters ---

    public Ingredient getIngredient() {
        return this.inputItem;
    }

    public int getInputCount() {
        return this.inputCount;
    }

    public FluidStack getOutputFluid() {
        // Returned as a copy so callers can change the amount without altering the recipe.
        return this.outputFluid.copy();
    }

    public int getProcessingTime() {
        return this.processingTime;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    // --- Métodos de la interfaz que no usamos, pero debemos implementar ---

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        return ItemStack.f_41583_; // Esta receta no produce items.
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return ItemStack.f_41583_; // Esta receta no produce items.
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return NonNullList.m_122783_(Ingredient.f_43901_, this.inputItem);
    }


    // --- Definiciones de Tipo y Serializador ---

    public static class Type implements RecipeType<WoodenVesselRecipe> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "crushing";
    }

    public static class Serializer implements RecipeSerializer<WoodenVesselRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation("floricultura", "crushing");

        /**
         * The ingredient must be a JSON object that holds both the item or tag fields and an
         * optional count; outputFluid is likewise read without a presence check.
         */
        @Override
        public WoodenVesselRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pJson) {
            // --- CAMPO 'ingredient' ---
            JsonObject ingredientJson = GsonHelper.m_13930_(pJson, "ingredient");
            // Parseamos el ingrediente (ítem o tag)
            Ingredient inputItem = Ingredient.m_43917_(ingredientJson);
            // Leemos la cantidad de la clave "count"
            int inputCount = GsonHelper.m_13824_(ingredientJson, "count", 1);

            // --- CAMPO 'outputFluid' ---
            JsonObject fluidJson = GsonHelper.m_13930_(pJson, "outputFluid");
            FluidStack outputFluid = RecipeSerializerHelper.readFluidStack(fluidJson);

            // --- CAMPO 'processingTime' ---
            int processingTime = GsonHelper.m_13824_(pJson, "processingTime", 80);

            // A JSON count of 0 or less makes any stack in slot 0 that passes the ingredient test
            // enough to match.
            return new WoodenVesselRecipe(pRecipeId, inputItem, inputCount, outputFluid, processingTime);
        }

        @Nullable
        @Override
        public WoodenVesselRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // Field order matches m_6178_: ingredient, count, output fluid NBT, then time; both
            // sides must change together.
            Ingredient inputItem = Ingredient.m_43940_(pBuffer);
            int inputCount = pBuffer.readInt();
            FluidStack outputFluid = FluidStack.loadFluidStackFromNBT(pBuffer.m_130260_());
            int processingTime = pBuffer.readInt();
            return new WoodenVesselRecipe(pRecipeId, inputItem, inputCount, outputFluid, processingTime);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, WoodenVesselRecipe pRecipe) {
            pRecipe.inputItem.m_43923_(pBuffer);
            pBuffer.writeInt(pRecipe.inputCount);
            // The fluid goes over as an NBT compound, which the reader rebuilds with
            // FluidStack.loadFluidStackFromNBT.
            pBuffer.m_130079_(pRecipe.outputFluid.writeToNBT(new CompoundTag()));
            pBuffer.writeInt(pRecipe.processingTime);
        }
    }
}
