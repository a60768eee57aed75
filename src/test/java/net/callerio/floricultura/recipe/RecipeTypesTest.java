package net.callerio.floricultura.recipe;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import net.callerio.floricultura.item.ModItems;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.StandInHost;
import org.junit.jupiter.api.Test;

class RecipeTypesTest {
    private final RecipeManager recipes = StandInHost.start();
    private final Level server = new ServerLevel(recipes);
    private final Level client = new Level(true, recipes);

    private static final String PRESSED = """
            {"type":"floricultura:pressed","ingredients":[{"item":"floricultura:blueberry","count":3},{}],
             "inputFluid":{"fluid":"floricultura:blueberry_juice","amount":100},
             "outputFluid":{"fluid":"floricultura:raspberry_juice","amount":200},
             "containerOutput":{"item":"minecraft:glass_bottle"},"processingTime":30,"energyRequired":70,
             "chanceOutput":{"item":"minecraft:sugar","count":2,"chance":0.5}}""";

    private static Recipe<?> parse(String json) {
        return RecipeManager.m_44045_(new ResourceLocation("floricultura", "test"), JsonParser.parseString(json).getAsJsonObject());
    }

    private Recipe<?> loaded(String id) {
        return recipes.m_44043_(new ResourceLocation("floricultura", id)).orElseThrow();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Recipe<?>> byte[] write(T recipe) {
        ByteBuf raw = Unpooled.buffer();
        ((RecipeSerializer<T>) recipe.m_7707_()).m_6178_(new FriendlyByteBuf(raw), recipe);
        return ByteBufUtil.getBytes(raw);
    }

    /** Writes the recipe as the server sends it, reads it as the client does, and checks that nothing changed. */
    private static <T extends Recipe<?>> T assertSurvivesNetwork(T recipe) {
        byte[] sent = write(recipe);
        @SuppressWarnings("unchecked")
        T received = (T) recipe.m_7707_().m_8005_(recipe.m_6423_(), new FriendlyByteBuf(Unpooled.wrappedBuffer(sent)));
        assertEquals(recipe.m_6423_(), received.m_6423_());
        assertArrayEquals(sent, write(received));
        return received;
    }

    private static SimpleContainer slots(ItemStack... items) {
        return new SimpleContainer(items);
    }

    @Test
    void pressedRecipeLoadsTravelsAndMatchesBySlotAndCount() {
        BerryPressRecipe recipe = assertSurvivesNetwork((BerryPressRecipe) parse(PRESSED));
        assertEquals(0.5f, recipe.getChanceOutput().chance());
        assertEquals(2, recipe.getChanceOutput().stack().m_41613_());
        assertEquals(70, recipe.getEnergyRequired());

        ItemStack berries = new ItemStack(ModItems.BLUEBERRY.get(), 3);
        assertTrue(recipe.m_5818_(slots(berries, ItemStack.f_41583_), server));
        assertFalse(recipe.m_5818_(slots(berries.m_255036_(2), ItemStack.f_41583_), server), "too few items");
        assertFalse(recipe.m_5818_(slots(berries, new ItemStack(Items.f_42501_)), server), "an item where the recipe has none");
        assertFalse(recipe.m_5818_(slots(berries), server), "a container with fewer slots than inputs");

        BerryPressRecipe bottling = assertSurvivesNetwork((BerryPressRecipe) loaded("pressed/strawberry_bottle"));
        assertTrue(bottling.m_5818_(slots(ItemStack.f_41583_, new ItemStack(Items.f_42590_)), server));
        assertEquals(ModItems.STRAWBERRY_BOTTLE.get(), bottling.getContainerOutput().m_41720_());
    }

    @Test
    void crushingRecipeNeedsItsCountOnTheServer() {
        WoodenVesselRecipe recipe = assertSurvivesNetwork((WoodenVesselRecipe) loaded("crushing/purple_grapes"));
        ItemStack grapes = new ItemStack(ModItems.PURPLE_GRAPES.get(), 16);
        assertTrue(recipe.m_5818_(slots(grapes), server));
        assertFalse(recipe.m_5818_(slots(grapes.m_255036_(15)), server));
        assertFalse(recipe.m_5818_(slots(grapes), client));
        assertEquals(250, recipe.getOutputFluid().getAmount());
    }

    @Test
    void fermentationRecipeMatchesItsIngredientOnTheServer() {
        FermentationBarrelRecipe recipe = assertSurvivesNetwork((FermentationBarrelRecipe) loaded("fermentation/wine_from_purple_grape_juice"));
        assertTrue(recipe.m_5818_(slots(new ItemStack(Items.f_42501_)), server));
        assertFalse(recipe.m_5818_(slots(new ItemStack(Items.f_42501_)), client));
        assertFalse(recipe.m_5818_(slots(new ItemStack(Items.f_42398_)), server));
        assertEquals(ModItems.WINE_BOTTLE.get(), recipe.m_8043_(null).m_41720_());
    }

    @Test
    void everyTypeRefusesAnUnknownFluid() {
        String unknown = "{\"fluid\":\"floricultura:no_such_juice\",\"amount\":250}";
        assertThrows(JsonSyntaxException.class, () -> parse(PRESSED.replace("{\"fluid\":\"floricultura:raspberry_juice\",\"amount\":200}", unknown)));
        assertThrows(JsonSyntaxException.class, () -> parse("{\"type\":\"floricultura:crushing\",\"ingredient\":{\"item\":\"minecraft:sugar\"},\"outputFluid\":" + unknown + "}"));
        assertThrows(JsonSyntaxException.class, () -> parse("{\"type\":\"floricultura:fermentation\",\"inputFluid\":" + unknown + ",\"outputFluid\":" + unknown + "}"));
    }
}
