/*
 * Starts the mod through StandInHost and counts, in each Forge registry, the entries in the mod's
 * namespace. It then counts the loaded recipes of each of the three recipe types.
 */
package net.callerio.floricultura;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;
import net.callerio.floricultura.recipe.*;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class FloriculturaTest {
    private final RecipeManager recipes = StandInHost.start();

    @Test
    void startRegistersTheModsContentAndLoadsItsRecipes() {
        Map<String, Integer> expected = Map.of("block", 16, "forge:fluid_type", 6, "fluid", 12, "item", 24,
                "block_entity_type", 2, "menu", 1, "recipe_type", 3, "recipe_serializer", 3);
        // Only the minecraft: prefix is cut, so forge:fluid_type keeps its prefix. A registry
        // missing from expected gives null, which never equals a count, not even zero, so every
        // listed registry must appear in the map.
        ForgeRegistries.ALL.forEach((key, registry) -> assertEquals(expected.get(key.location().toString().replace("minecraft:", "")),
                (int) registry.getKeys().stream().filter(id -> id.m_135827_().equals(Floricultura.MOD_ID)).count(), key.location().toString()));

        // Nine pressed recipes match the nine files that DataGenerationTest finds under
        // recipes/pressed.
        assertEquals(9, recipes.m_44013_(BerryPressRecipe.Type.INSTANCE).size());
        assertEquals(6, recipes.m_44013_(WoodenVesselRecipe.Type.INSTANCE).size());
        assertEquals(3, recipes.m_44013_(FermentationBarrelRecipe.Type.INSTANCE).size());
    }
}
