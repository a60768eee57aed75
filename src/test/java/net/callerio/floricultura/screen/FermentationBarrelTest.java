/*
 * Drives the fermentation barrel through its menu. One test opens it by using the block, pours a
 * juice bottle in through slot 1, adds an ingredient in slot 0 and ticks until wine sits in slot
 * 2, drawing the screen registered for the menu type along the way. The other shows that an
 * ingredient alone starts nothing, and that the menu type's network constructor finds the same
 * block entity.
 */
package net.callerio.floricultura.screen;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.Unpooled;
import net.callerio.floricultura.WorldTest;
import net.callerio.floricultura.block.ModBlocks;
import net.callerio.floricultura.fluid.ModFluids;
import net.callerio.floricultura.item.ModItems;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

class FermentationBarrelTest extends WorldTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);

    FermentationBarrelMenu open() {
        BlockState state = ModBlocks.FERMENTATION_BARREL.get().m_49966_();
        level.m_7731_(POS, state, 3);
        // Using the placed barrel with an empty hand must leave a FermentationBarrelMenu as the
        // player's open menu.
        use(state, POS, ItemStack.f_41583_);
        return assertInstanceOf(FermentationBarrelMenu.class, player.f_36096_);
    }

    @Test
    void fermentsJuiceIntoWineWhileTheScreenDrawsProgress() {
        FermentationBarrelMenu menu = open();
        assertTrue(menu.m_6875_(player));
        menu.f_38839_.get(1).m_5852_(new ItemStack(ModItems.PURPLE_GRAPES_BOTTLE.get()));
        // One tick empties the bottle in slot 1 into the tank, 250 of purple grape juice, and
        // leaves Items.f_42590_ in the slot.
        tick(1);
        assertEquals(250, menu.blockEntity.getTank().getFluidAmount());
        assertSame(ModFluids.SOURCE_PURPLE_GRAPE_JUICE.get(), menu.blockEntity.getTank().getFluid().getFluid());
        assertTrue(menu.f_38839_.get(1).m_7993_().m_150930_(Items.f_42590_));

        menu.f_38839_.get(0).m_5852_(new ItemStack(Items.f_42501_));
        tick(1);
        assertTrue(menu.isCrafting());
        tick(35);
        // Crafting starts on the first tick, so after 1 + 35 ticks progress is 36 of 72, drawn as
        // 36 * 26 / 72 = 13 pixels of a 26-pixel bar.
        assertEquals(36 * 26 / 72, menu.getScaledProgress());

        // m_96199_ gives null for a type with no registered screen, so startup must have
        // registered one for this menu type.
        Screen screen = MenuScreens.m_96199_(ModMenuTypes.FERMENTATION_BARREL_MENU.get())
                .m_96214_(menu, player.m_150109_(), menu.blockEntity.m_5446_());
        // A 320 by 240 window centres the 176 by 166 image at (320 - 176) / 2 = 72 and (240 - 166)
        // / 2 = 37, the spot the first blit is checked against.
        screen.m_6575_(null, 320, 240);
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        // Two blits: the background first, then the progress arrow, whose height must equal the
        // scaled progress.
        assertEquals(2, graphics.blits.size());
        assertEquals(new GuiGraphics.Blit(graphics.blits.get(0).texture(), 72, 37, 0, 0, 176, 166), graphics.blits.get(0));
        assertEquals(menu.getScaledProgress(), graphics.blits.get(1).height());

        // 36 more ticks reach 72, which uses up the sugar, empties the tank and ends crafting.
        tick(36);
        assertTrue(menu.f_38839_.get(2).m_7993_().m_150930_(ModItems.WINE_BOTTLE.get()));
        assertTrue(menu.f_38839_.get(0).m_7993_().m_41619_());
        assertTrue(menu.blockEntity.getTank().isEmpty());
        assertFalse(menu.isCrafting());
        // Shift-clicking the wine moves it to the player's inventory.
        menu.m_7648_(player, 2);
        assertTrue(player.m_150109_().m_8020_(8).m_150930_(ModItems.WINE_BOTTLE.get()));
    }

    @Test
    void nothingStartsWithoutJuice() {
        FermentationBarrelMenu menu = open();
        player.m_150109_().m_6836_(0, new ItemStack(Items.f_42501_, 5));
        menu.m_7648_(player, 30); // hotbar slot 0 → ingredient slot
        assertEquals(5, menu.f_38839_.get(0).m_7993_().m_41613_());
        // After 100 ticks with sugar but an empty tank, nothing must have started.
        tick(100);
        assertFalse(menu.isCrafting());
        assertTrue(menu.f_38839_.get(2).m_7993_().m_41619_());

        // The buffer carries only the barrel's position, which the menu's network constructor
        // reads back.
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(POS);
        // Window id 2 is arbitrary; the menu built from the buffer must hold the very block entity
        // placed at POS.
        assertSame(menu.blockEntity, ModMenuTypes.FERMENTATION_BARREL_MENU.get().create(2, player.m_150109_(), buf).blockEntity);
        // Removing the barrel must leave exactly one entity in the level.
        level.m_7471_(POS, false);
        assertEquals(1, level.entities.size());
    }
}
