/*
 * Each test instance starts the mod, builds a fresh server level and a player in it, and gets
 * helpers to use a block with a held item, to run level ticks and to read dropped stacks.
 */
package net.callerio.floricultura;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.loading.StandInHost;

/** A started mod, a server level and a player in it. */
public abstract class WorldTest {
    protected final ServerLevel level = new ServerLevel(StandInHost.start());
    protected final ServerPlayer player = new ServerPlayer(level);

    protected InteractionResult use(BlockState state, BlockPos pos, ItemStack held) {
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        // The hit result is passed as null, so a block's use method under test must not read it.
        return state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, null);
    }

    protected void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.m_46463_();
    }

    protected ItemStack dropped(int index) {
        return ((ItemEntity) level.entities.get(index)).m_32055_();
    }
}
