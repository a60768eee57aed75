/*
 * Defines a barrel recipe that tests a single input slot against one ingredient and carries an
 * input fluid, an output fluid, an optional output item and a processing time. The nested
 * Serializer reads it from JSON, where ingredient and outputItem are optional and processingTime
 * defaults to 72. It also copies the recipe over a FriendlyByteBuf in one fixed field order that
 * its writer and reader share. Matching fails whenever pLevel.m_5776_() is true.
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
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.fluids.FluidStack;

import org.jetbrains.annotations.Nullable;

public class FermentationBarrelRecipe implements Recipe<SimpleContainer> {

    private final ResourceLocation id;
    private final Ingredient inputIngredient;
    /**
     * Matching never looks at this fluid; only the item in slot 0 is tested.
     */
    private final FluidStack inputFluid;
    private final FluidStack outputFluid;
    /**
     * Stays ItemStack.f_41583_ when the JSON has no outputItem key.
     */
    private final ItemStack outputItem;
    private final int processingTime;

    public FermentationBarrelRecipe(ResourceLocation id, Ingredient inputIngredient, FluidStack inputFluid, FluidStack outputFluid, ItemStack outputItem, int processingTime) {
        this.id = id;
        this.inputIngredient = inputIngredient;
        this.inputFluid = inputFluid;
        this.outputFluid = outputFluid;
        this.outputItem = outputItem;
        this.processingTime = processingTime;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Only index 0 is passed to the ingredient test and stack size plays no part, so a single
        // matching item is enough and other slots are ignored.
        if (pLevel.m_5776_()) {
            return false;
        }
        // La lógica principal es simple: ¿el ingrediente de la receta está en la ranura de entrada?
        return inputIngredient.test(pContainer.m_8020_(0));
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        // Ingrediente sólido de la receta.
        return NonNullList.m_122783_(Ingredient.f_43901_, this.inputIngredient);
    }

    // --- Getters ---

    public Ingredient getInputIngredient() {
        return this.inputIngredient;
    }

    public FluidStack getInputFluid() {
        // Copies keep callers from changing the recipe's stored fluid amounts.
        return this.inputFluid.copy();
    }

    public FluidStack getOutputFluid() {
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

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        return this.outputItem.m_41777_(); // Devolvemos el ítem definido en el JSON
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return this.outputItem.m_41777_(); // Devolvemos el ítem definido en el JSON
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    // --- Definiciones de Tipo y Serializador ---

    public static class Type implements RecipeType<FermentationBarrelRecipe> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "fermentation";
    }

    public static class Serializer implements RecipeSerializer<FermentationBarrelRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation("floricultura", "fermentation");

        @Override
        public FermentationBarrelRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pJson) {
            // The ingredient key is optional; without it the field keeps Ingredient.f_43901_.
            Ingredient inputIngredient = Ingredient.f_43901_;

            if (pJson.has("ingredient")) {
                inputIngredient = Ingredient.m_43917_(pJson.get("ingredient"));
            }

            // Both fluid objects are read without a presence check, unlike ingredient and
            // outputItem, and are parsed by RecipeSerializerHelper.readFluidStack.
            FluidStack inputFluid = RecipeSerializerHelper.readFluidStack(GsonHelper.m_13930_(pJson, "inputFluid"));
            FluidStack outputFluid = RecipeSerializerHelper.readFluidStack(GsonHelper.m_13930_(pJson, "outputFluid"));
            ItemStack outputItem = ItemStack.f_41583_; // Creamos una variable para el ítem
            if (pJson.has("outputItem")) { // Leemos el ítem desde el JSON
                outputItem = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pJson, "outputItem"));
            }
            // processingTime falls back to 72 when the key is missing.
            int processingTime = GsonHelper.m_13824_(pJson, "processingTime", 72);

            return new FermentationBarrelRecipe(pRecipeId, inputIngredient, inputFluid, outputFluid, outputItem,processingTime);
        }

        @Nullable
        @Override
        public FermentationBarrelRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // Reads in the order m_6178_ writes: ingredient, input fluid NBT, output fluid NBT,
            // item, then time; reordering one side without the other misreads every later field.
            Ingredient inputIngredient = Ingredient.m_43940_(pBuffer);
            FluidStack inputFluid = FluidStack.loadFluidStackFromNBT(pBuffer.m_130260_());
            FluidStack outputFluid = FluidStack.loadFluidStackFromNBT(pBuffer.m_130260_());
            ItemStack outputItem = pBuffer.m_130267_(); // Leemos el ítem desde el buffer
            int processingTime = pBuffer.readInt();
            return new FermentationBarrelRecipe(pRecipeId, inputIngredient, inputFluid, outputFluid, outputItem,processingTime);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, FermentationBarrelRecipe pRecipe) {
            pRecipe.inputIngredient.m_43923_(pBuffer);
            // Fluids are sent as NBT compounds so the reader can rebuild them with
            // FluidStack.loadFluidStackFromNBT.
            pBuffer.m_130079_(pRecipe.inputFluid.writeToNBT(new CompoundTag()));
            pBuffer.m_130079_(pRecipe.outputFluid.writeToNBT(new CompoundTag()));
            pBuffer.m_130055_(pRecipe.outputItem); // Escribimos el ítem en el buffer
            pBuffer.writeInt(pRecipe.processingTime);
        }
    }
}
