/*
 * Tests a wooden vessel placed at a fixed position for each test. Grapes go in one per use, the
 * crushing recipe turns sixteen of them into juice after its processing time, and bottles draw the
 * juice out. It also covers refused items, creative players, dropping on a full inventory or on
 * breaking, and a save and load round trip.
 */
package net.callerio.floricultura.block.custom;

import static org.junit.jupiter.api.Assertions.*;

import net.callerio.floricultura.WorldTest;
import net.callerio.floricultura.block.ModBlocks;
import net.callerio.floricultura.block.entity.WoodenVesselBlockEntity;
import net.callerio.floricultura.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

class WoodenVesselTest extends WorldTest {
    private final BlockPos pos = new BlockPos(3, 1, 3);
    private final BlockState vessel = ModBlocks.WOODEN_VESSEL.get().m_49966_();

    {
        // This runs after WorldTest's fields are set, so level already exists and each test gets a
        // fresh vessel.
        level.m_7731_(pos, vessel, 3);
    }

    private InteractionResult use(ItemStack held) {
        return use(vessel, pos, held);
    }

    @Test
    void crushesSixteenGrapesIntoOneBottleOfTheirJuice() {
        ItemStack grapes = new ItemStack(ModItems.WHITE_GRAPES.get(), 20);
        // Each use takes exactly one grape: 20 - 16 leaves 4.
        for (int i = 0; i < 16; i++) assertEquals(InteractionResult.CONSUME, use(grapes));
        assertEquals(4, grapes.m_41613_());

        // Juice must appear on tick 80 and not on tick 79, so the recipe time is counted exactly.
        tick(79);
        ItemStack bottles = new ItemStack(Items.f_42590_, 3);
        assertEquals(InteractionResult.PASS, use(bottles), "no juice before the recipe's time");
        tick(1);
        assertEquals(InteractionResult.CONSUME, use(bottles));
        assertEquals(2, bottles.m_41613_());
        // Slot 0 is the main hand holding the bottles, so the filled bottle lands in slot 1.
        assertEquals(ModItems.WHITE_GRAPES_BOTTLE.get(), player.m_150109_().m_8020_(1).m_41720_());
        // One bottle drains all of the 250 of juice that sixteen grapes make.
        assertEquals(InteractionResult.PASS, use(bottles), "the one bottle of juice was drained");
        assertEquals(2, bottles.m_41613_());
    }

    @Test
    void takesOnlyGrapesAndCreativePlayersKeepTheirs() {
        ItemStack sugar = new ItemStack(Items.f_42501_, 5);
        assertEquals(InteractionResult.PASS, use(sugar));
        assertEquals(5, sugar.m_41613_());

        // Setting this ability flag makes the player creative, so the grapes are used but not
        // taken.
        player.m_150110_().f_35937_ = true;
        ItemStack grapes = new ItemStack(ModItems.PINK_GRAPES.get(), 16);
        assertEquals(InteractionResult.CONSUME, use(grapes));
        assertEquals(16, grapes.m_41613_());
    }

    @Test
    void dropsTheFilledBottleWhenTheInventoryIsFull() {
        ItemStack grapes = new ItemStack(ModItems.PURPLE_GRAPES.get(), 16);
        for (int i = 0; i < 16; i++) use(grapes);
        tick(80);
        // Slots 1 to 35 are filled and slot 0 takes the 64 bottles held, so no slot is left for
        // the juice bottle and it must drop.
        for (int slot = 1; slot < 36; slot++) player.m_150109_().m_6836_(slot, new ItemStack(Items.f_42594_, 64));
        use(new ItemStack(Items.f_42590_, 64));
        assertEquals(ModItems.PURPLE_GRAPES_BOTTLE.get(), dropped(0).m_41720_());
    }

    @Test
    void breakingDropsTheGrapesInside() {
        Item grape = ModItems.PURPLE_GRAPES.get();
        ItemStack grapes = new ItemStack(grape, 3);
        for (int i = 0; i < 3; i++) use(grapes);
        // Removing the block must spawn one entity that holds all three grapes as one stack.
        level.m_7471_(pos, false);
        assertEquals(1, level.entities.size());
        assertTrue(ItemStack.m_41728_(new ItemStack(grape, 3), dropped(0)));
    }

    @Test
    void savesAndLoadsItsGrapesJuiceAndProgress() {
        ItemStack grapes = new ItemStack(ModItems.PURPLE_GRAPES.get(), 32);
        // Sixteen grapes and 80 ticks make 250 juice, then sixteen more grapes and half that time
        // run, so the save holds grapes, juice and progress 40 at once.
        for (int i = 0; i < 16; i++) use(grapes);
        tick(80);
        for (int i = 0; i < 16; i++) use(grapes);
        tick(40);
        // Saving, loading into a new entity and saving again must give an equal tag.
        var saved = level.m_7702_(pos).m_187482_();
        WoodenVesselBlockEntity copy = new WoodenVesselBlockEntity(pos, vessel);
        copy.m_142466_(saved);
        assertEquals(saved, copy.m_187482_());
        assertEquals(40, saved.m_128451_("progress"));
        // The juice sits in a nested fluid tag under FluidStack's Amount key.
        assertEquals(250, saved.m_128469_("fluid").m_128451_("Amount"));
    }
}
