/*
 * Registers a serializer and a recipe type for each of the three recipe kinds: berry press, wooden
 * vessel and fermentation barrel. Every supplier returns the recipe class's INSTANCE singleton. So
 * the registered type is the same object that the block entities pass to the recipe manager when
 * they look up recipes.
 */
package net.callerio.floricultura.recipe;

import net.callerio.floricultura.Floricultura;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, Floricultura.MOD_ID);
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES =
            DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, Floricultura.MOD_ID);

    /**
     * Serializers are named by the m_135815_() of each Serializer.ID, and types by each Type.ID
     * string.
     */
    public static final RegistryObject<RecipeSerializer<BerryPressRecipe>> PRESSED_SERIALIZER =
            SERIALIZERS.register(BerryPressRecipe.Serializer.ID.m_135815_(), () -> BerryPressRecipe.Serializer.INSTANCE);
    public static final RegistryObject<RecipeSerializer<WoodenVesselRecipe>> CRUSHING_SERIALIZER =
            SERIALIZERS.register(WoodenVesselRecipe.Serializer.ID.m_135815_(), () -> WoodenVesselRecipe.Serializer.INSTANCE);
    public static final RegistryObject<RecipeSerializer<FermentationBarrelRecipe>> FERMENTATION_SERIALIZER =
            SERIALIZERS.register(FermentationBarrelRecipe.Serializer.ID.m_135815_(), () -> FermentationBarrelRecipe.Serializer.INSTANCE);

    public static final RegistryObject<RecipeType<BerryPressRecipe>> PRESSED_TYPE =
            RECIPE_TYPES.register(BerryPressRecipe.Type.ID, () -> BerryPressRecipe.Type.INSTANCE);
    public static final RegistryObject<RecipeType<WoodenVesselRecipe>> CRUSHING_TYPE =
            RECIPE_TYPES.register(WoodenVesselRecipe.Type.ID, () -> WoodenVesselRecipe.Type.INSTANCE);
    public static final RegistryObject<RecipeType<FermentationBarrelRecipe>> FERMENTATION_TYPE =
            RECIPE_TYPES.register(FermentationBarrelRecipe.Type.ID, () -> FermentationBarrelRecipe.Type.INSTANCE);

    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
        RECIPE_TYPES.register(eventBus);
    }
}
