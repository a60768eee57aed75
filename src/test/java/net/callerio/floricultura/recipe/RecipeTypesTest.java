/*
 * Tests the mod's three recipe types against a started RecipeManager, with one server level and
 * one client level. Each recipe, taken from JSON text or looked up by id, is written to a network
 * buffer, read back and written again, so the test fails unless the serializer reads back exactly
 * what it wrote. Matching is then checked on both levels, and the parser of every type must reject
 * an unknown fluid.
 */
package net.callerio.floricultura.recipe;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import io.netty.buffer.*;
import net.callerio.floricultura.item.ModItems;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.StandInHost;
import org.junit.jupiter.api.Test;

class RecipeTypesTest {
    private final RecipeManager recipes = StandInHost.start();
    private final Level server = new ServerLevel(recipes);
    /**
     * The true argument makes this a client level, which the tests use to show that crushing and
     * fermentation refuse to match there.
     */
    private final Level client = new Level(true, recipes);
    private static final ItemStack EMPTY = ItemStack.f_41583_, SUGAR = new ItemStack(Items.f_42501_);
    /**
     * A pressed recipe that sets every member: three blueberries in slot 0, slot 1 left empty,
     * juice in and out, a container, time, energy and a 0.5 chance of two sugar.
     */
    private static final String PRESSED = """
            {"type":"floricultura:pressed","ingredients":[{"item":"floricultura:blueberry","count":3},{}],
             "inputFluid":{"fluid":"floricultura:blueberry_juice","amount":100},"outputFluid":{"fluid":"floricultura:raspberry_juice","amount":200},
             "containerOutput":{"item":"minecraft:glass_bottle"},"processingTime":30,"energyRequired":70,
             "chanceOutput":{"item":"minecraft:sugar","count":2,"chance":0.5}}""";

    private static Recipe<?> parse(String json) {
        // RecipeManager's JSON entry point picks the serializer from the type member, and every
        // parse gets the same test id.
        return RecipeManager.m_44045_(new ResourceLocation("floricultura", "test"), JsonParser.parseString(json).getAsJsonObject());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Recipe<?>> byte[] write(T recipe) {
        // The unchecked cast lets the recipe's own serializer write it into a fresh unpooled
        // buffer.
        ByteBuf raw = Unpooled.buffer();
        ((RecipeSerializer<T>) recipe.m_7707_()).m_6178_(new FriendlyByteBuf(raw), recipe);
        return ByteBufUtil.getBytes(raw);
    }

    /** Loads the recipe, writes it as the server sends it, reads it as the client does, and checks that nothing changed. */
    @SuppressWarnings("unchecked")
    private <T extends Recipe<?>> T load(String id) {
        // Text starting with { is parsed as JSON, and anything else is an id in the floricultura
        // namespace; orElseThrow fails the test if no such recipe was loaded.
        T recipe = (T) (id.startsWith("{") ? parse(id) : recipes.m_44043_(new ResourceLocation("floricultura", id)).orElseThrow());
        byte[] sent = write(recipe);
        T received = (T) recipe.m_7707_().m_8005_(recipe.m_6423_(), new FriendlyByteBuf(Unpooled.wrappedBuffer(sent)));
        // Writing the received recipe again must give the same bytes, which catches any field lost
        // or changed on the way.
        assertArrayEquals(sent, write(received));
        // Later checks run on the copy read back, as a client would hold it.
        return received;
    }

    @Test
    void pressedRecipeTravelsAndMatchesBySlotAndCount() {
        BerryPressRecipe recipe = load(PRESSED);
        assertEquals(0.5f, recipe.getChanceOutput().chance());
        assertEquals(70, recipe.getEnergyRequired());
        ItemStack berries = new ItemStack(ModItems.BLUEBERRY.get(), 3);
        // Three berries in slot 0 and nothing in slot 1 match.
        assertTrue(recipe.m_5818_(new SimpleContainer(berries, EMPTY), server));
        // A copy with 2 berries falls short of the count of 3 that the ingredient asks for.
        assertFalse(recipe.m_5818_(new SimpleContainer(berries.m_255036_(2), EMPTY), server), "too few items");
        assertFalse(recipe.m_5818_(new SimpleContainer(berries, SUGAR), server), "an item where the recipe has none");
        // A one-slot container fails because the recipe lists two inputs.
        assertFalse(recipe.m_5818_(new SimpleContainer(berries), server), "fewer slots than inputs");
    }

    @Test
    void crushingAndFermentationMatchOnlyOnTheServer() {
        WoodenVesselRecipe crushing = load("crushing/purple_grapes");
        ItemStack grapes = new ItemStack(ModItems.PURPLE_GRAPES.get(), 16);
        assertTrue(crushing.m_5818_(new SimpleContainer(grapes), server));
        assertFalse(crushing.m_5818_(new SimpleContainer(grapes.m_255036_(15)), server));
        // The same sixteen grapes that match on the server must fail on the client level.
        assertFalse(crushing.m_5818_(new SimpleContainer(grapes), client));

        FermentationBarrelRecipe fermentation = load("fermentation/wine_from_purple_grape_juice");
        // Only the item container is checked here, and sugar alone matches on the server.
        assertTrue(fermentation.m_5818_(new SimpleContainer(SUGAR), server));
        assertFalse(fermentation.m_5818_(new SimpleContainer(SUGAR), client));
        assertFalse(fermentation.m_5818_(new SimpleContainer(new ItemStack(Items.f_42398_)), server));
        assertEquals(ModItems.WINE_BOTTLE.get(), fermentation.m_8043_(null).m_41720_());
    }

    @Test
    void everyTypeRefusesAnUnknownFluid() {
        // With no amount given, the default of 1000 applies, so only the unknown id can fail.
        String unknown = "{\"fluid\":\"floricultura:no_such_juice\"}";
        // Only outputFluid is swapped out. The search text must match PRESSED exactly, or nothing
        // is replaced and no exception is thrown.
        assertThrows(JsonSyntaxException.class, () -> parse(PRESSED.replace("{\"fluid\":\"floricultura:raspberry_juice\",\"amount\":200}", unknown)));
        assertThrows(JsonSyntaxException.class, () -> parse("{\"type\":\"floricultura:crushing\",\"ingredient\":{\"item\":\"minecraft:sugar\"},\"outputFluid\":" + unknown + "}"));
        // Both fluids are unknown, so whichever the parser reads first fails.
        assertThrows(JsonSyntaxException.class, () -> parse("{\"type\":\"floricultura:fermentation\",\"inputFluid\":" + unknown + ",\"outputFluid\":" + unknown + "}"));
    }
}
