package net.callerio.floricultura;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import net.callerio.floricultura.recipe.BerryPressRecipe;
import net.callerio.floricultura.recipe.FermentationBarrelRecipe;
import net.callerio.floricultura.recipe.WoodenVesselRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class FloriculturaTest {
    private final RecipeManager recipes = StandInHost.start();

    private static void assertHolds(IForgeRegistry<?> registry, String... names) {
        List<String> ids = registry.getKeys().stream().map(ResourceLocation::toString).collect(Collectors.toList());
        for (String name : names) assertTrue(ids.contains("floricultura:" + name), registry.getRegistryKey().location() + " lacks " + name);
    }

    @Test
    void startRegistersTheModsContent() {
        assertHolds(ForgeRegistries.BLOCKS, "stake", "berry_press", "wooden_vessel", "fermentation_barrel", "wild_purple_grapes",
                "wild_white_grapes", "wild_pink_grapes", "wild_blueberry", "wild_raspberry", "wild_strawberry",
                "blueberry_crop", "raspberry_crop", "strawberry_crop", "purple_grapes_crop", "white_grapes_crop", "pink_grapes_crop");
        assertHolds(ForgeRegistries.ITEMS, "purple_grapes", "strawberry_seeds", "rose_grapes_bottle", "wine_bottle",
                "overloaded_copper", "stake", "berry_press", "wooden_vessel", "fermentation_barrel");
        assertHolds(ForgeRegistries.FLUIDS, "purple_grape_juice", "white_grape_juice", "pink_grape_juice",
                "blueberry_juice", "raspberry_juice", "strawberry_juice");
        assertHolds(ForgeRegistries.BLOCK_ENTITY_TYPES, "crushing_grapes", "fermentation_barrel");
        assertHolds(ForgeRegistries.RECIPE_TYPES, "pressed", "crushing", "fermentation");
        assertHolds(ForgeRegistries.RECIPE_SERIALIZERS, "pressed", "crushing", "fermentation");
        assertEquals(1, ForgeRegistries.MENU_TYPES.getKeys().size());
    }

    @Test
    void startLoadsTheRecipesOfAllThreeTypes() {
        assertEquals(9, recipes.m_44013_(BerryPressRecipe.Type.INSTANCE).size());
        assertEquals(6, recipes.m_44013_(WoodenVesselRecipe.Type.INSTANCE).size());
        assertEquals(3, recipes.m_44013_(FermentationBarrelRecipe.Type.INSTANCE).size());
    }
}
