/*
 * Block that owns a FermentationBarrelBlockEntity. It renders as a plain model and opens the
 * barrel's menu when used. When it is replaced by a different block it spills the barrel's items.
 * It gives a ticker that drives the barrel's tick only on the side where level.f_46443_ is false.
 */
package net.callerio.floricultura.block.custom;

import net.callerio.floricultura.block.entity.FermentationBarrelBlockEntity;
import net.callerio.floricultura.block.entity.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class FermentationBarrelBlock extends BaseEntityBlock {
    public FermentationBarrelBlock(Properties properties) { super(properties); }

    @Override public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new FermentationBarrelBlockEntity(pos, state); }

    @Override
    public void m_6810_(BlockState oldState, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Drops happen only when m_60734_ differs between the old and new state, so a state change
        // within the same block keeps the contents. They run before super, while the block entity
        // can still be fetched at pos.
        if (oldState.m_60734_() != newState.m_60734_() && level.m_7702_(pos) instanceof FermentationBarrelBlockEntity b) b.drops();
        super.m_6810_(oldState, level, pos, newState, isMoving);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // NetworkHooks.openScreen uses the barrel as the menu provider and sends pos along; the
        // menu's buffer constructor reads that position back to find the block entity.
        if (!level.f_46443_ && level.m_7702_(pos) instanceof FermentationBarrelBlockEntity barrel) {
            NetworkHooks.openScreen((ServerPlayer) player, barrel, pos);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // When f_46443_ is set, no ticker is returned; otherwise m_152132_ gives a ticker only
        // when type is the registered FERMENTATION_BARREL type.
        return level.f_46443_ ? null : m_152132_(type, ModBlockEntities.FERMENTATION_BARREL.get(),
                (l, p, s, barrel) -> barrel.tick(l));
    }
}
