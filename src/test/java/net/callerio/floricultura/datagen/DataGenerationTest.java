/*
 * Runs the mod's data generation once into a temporary folder, then reads the JSON under
 * data/floricultura to check recipes, advancements, item tags and world generation files. Expected
 * JSON is compared with Gson's compact toString of one member, so member order and spacing must
 * match exactly. The cross-file tests follow each id to the file it names and require that file to
 * exist.
 */
package net.callerio.floricultura.datagen;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraftforge.fml.loading.StandInHost;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {
    static final List<String> FRUITS = List.of("purple_grapes", "white_grapes", "pink_grapes", "blueberry", "raspberry", "strawberry");
    @TempDir static Path out;
    static Path data;

    /**
     * Runs once before all tests and sets the static data folder the helpers read from.
     */
    @BeforeAll static void generate() throws IOException {
        StandInHost.runData(out);
        data = out.resolve("data/floricultura");
    }

    static JsonObject json(String path) throws IOException {
        return JsonParser.parseString(Files.readString(data.resolve(path + ".json"))).getAsJsonObject();
    }

    /** ' stands for " in the expected JSON. */
    static void is(String expected, String path, String member) throws IOException {
        // Gson writes members in the order they were added and with no spaces, so the expected
        // string must follow that order.
        assertEquals(expected.replace('\'', '"'), json(path).get(member).toString());
    }

    static List<Path> list(String dir) throws IOException {
        // try-with-resources closes the directory stream, and toList gathers the paths before it
        // closes.
        try (Stream<Path> files = Files.list(data.resolve(dir))) { return files.toList(); }
    }

    @Test void writesRecipes() throws IOException {
        for (String fruit : FRUITS) {
            // Each fruit needs a shapeless seeds recipe and a crushing recipe.
            is("'minecraft:crafting_shapeless'", "recipes/" + fruit + "_seeds", "type");
            is("'floricultura:crushing'", "recipes/crushing/" + fruit, "type");
        }
        for (String block : List.of("wine_bottle", "overloaded_copper", "berry_press", "wooden_vessel", "fermentation_barrel", "stake"))
            is("'minecraft:crafting_shaped'", "recipes/" + block, "type");
        var path = "recipes/crushing/purple_grapes";
        // Sixteen grapes, 250 of juice and 80 ticks are the numbers WoodenVesselTest relies on.
        is("{'item':'floricultura:purple_grapes','count':16}", path, "ingredient");
        is("{'fluid':'floricultura:purple_grape_juice','amount':250}", path, "outputFluid");
        is("80", path, "processingTime");

        // Nine pressed recipes, the count FloriculturaTest expects to be loaded.
        assertEquals(9, list("recipes/pressed").size());
        path = "recipes/pressed/blueberry_bottle";
        // The empty object marks a slot that must stay empty, as RecipeTypesTest shows: the glass
        // bottle goes in the second slot.
        is("[{},{'item':'minecraft:glass_bottle','count':1}]", path, "ingredients");
        is("{'fluid':'floricultura:blueberry_juice','amount':250}", path, "inputFluid");
        // No fluid output is written as minecraft:empty with amount 0.
        is("{'fluid':'minecraft:empty','amount':0}", path, "outputFluid");
        is("{'item':'floricultura:blueberry_bottle'}", path, "containerOutput");
    }

    @Test void advancementsUnlockSavedRecipes() throws IOException {
        try (Stream<Path> files = Files.walk(data.resolve("advancements"))) {
            // substring(13) cuts the 13 characters of floricultura: from each reward id, so every
            // recipe an advancement unlocks must exist as a file.
            for (Path file : files.filter(Files::isRegularFile).toList())
                for (JsonElement id : JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonObject("rewards").getAsJsonArray("recipes"))
                    assertTrue(Files.exists(data.resolve("recipes/" + id.getAsString().substring(13) + ".json")), id.toString());
        }
    }

    /**
     * Tag values are compared in order, so the generator must write them in this order.
     */
    @Test void writesItemTags() throws IOException {
        is("['floricultura:purple_grapes','floricultura:white_grapes','floricultura:pink_grapes']", "tags/items/pressable_berries", "values");
        is("['minecraft:glow_berries','minecraft:sweet_berries','minecraft:sugar']", "tags/items/wine_ingredients", "values");
        is("['floricultura:purple_grapes_bottle','floricultura:white_grapes_bottle','floricultura:rose_grapes_bottle']", "tags/items/fermentable_juices", "values");
    }

    @Test void writesLinkedWorldgen() throws IOException {
        // Six configured features, one for each fruit.
        assertEquals(6, list("worldgen/configured_feature").size());
        // Each placed feature must point to the wild configured feature of the same fruit.
        for (String fruit : FRUITS)
            is("'floricultura:wild_" + fruit + "'", "worldgen/placed_feature/wild_" + fruit + "_placed", "feature");
        List<Path> mods = list("forge/biome_modifier");
        assertEquals(6, mods.size());
        for (Path file : mods) {
            String placed = JsonParser.parseString(Files.readString(file)).getAsJsonObject().get("features").getAsString();
            // The same 13-character cut turns each biome modifier's placed feature id into a file
            // that must exist.
            assertTrue(Files.exists(data.resolve("worldgen/placed_feature/" + placed.substring(13) + ".json")), placed);
        }
    }
}
