/*
 * Defines an open-topped vessel block backed by WoodenVesselBlockEntity, which holds its contents
 * and has a tick method. Server-side right-clicks feed accepted grapes into the entity one at a
 * time, or drain its output into a filled bottle when Items.f_42590_ is held. Replacing the block
 * with a different block makes the entity drop its contents. Ticking is wired only on the server,
 * through the CRUSHING_GRAPES block entity type.
 */
package net.callerio.floricultura.block.custom;

import java.util.stream.Stream;

import net.callerio.floricultura.block.entity.ModBlockEntities;
import net.callerio.floricultura.block.entity.WoodenVesselBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class WoodenVesselBlock extends BaseEntityBlock {
    /**
     * Union of four 2-pixel-thick walls, 8 pixels high, around the edges and a 2-pixel floor,
     * which leaves the middle open from above. reduce has five shapes here, so get() always has a
     * value.
     */
    public static final VoxelShape SHAPE = Stream.of(
            Block.m_49796_(0, 0, 0, 16, 8, 2),
            Block.m_49796_(0, 0, 14, 16, 8, 16),
            Block.m_49796_(0, 0, 2, 2, 8, 14),
            Block.m_49796_(14, 0, 2, 16, 8, 14),
            Block.m_49796_(2, 0, 2, 14, 2, 14)
    ).reduce(Shapes::m_83110_).get();

    public WoodenVesselBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new WoodenVesselBlockEntity(pos, state);
    }

    @Override
    public void m_6810_(BlockState oldState, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Compares blocks, not states, so a state change of the same block keeps the contents;
        // only a swap to a different block spills them.
        if (oldState.m_60734_() != newState.m_60734_()) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof WoodenVesselBlockEntity vessel) {
                // Drops are taken before calling the superclass, while the block entity can still
                // be fetched at pos.
                vessel.drops();
            }
        }
        super.m_6810_(oldState, level, pos, newState, isMoving);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
                                 BlockHitResult hit) {
        // All inventory changes happen on the server; the client only reports success.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        ItemStack heldItem = player.m_21120_(hand);
        BlockEntity be = level.m_7702_(pos);

        if (!(be instanceof WoodenVesselBlockEntity vessel)) {
            return InteractionResult.PASS;
        }

        // A grape the vessel refuses does not return here; it falls through to the bottle check
        // and then to PASS.
        if (!heldItem.m_41619_() && vessel.isValidGrape(heldItem)) {
            if (vessel.tryInsertItem(heldItem)) {
                // The held stack shrinks by one only when the player's m_150110_().f_35937_ flag
                // is off; with the flag on, the item is inserted at no cost.
                if (!player.m_150110_().f_35937_) {
                    heldItem.m_41774_(1);
                }
                return InteractionResult.CONSUME;
            }
        }

        if (heldItem.m_150930_(Items.f_42590_)) {
            // An empty result means nothing was drained; in that case the held bottle is kept and
            // the click passes.
            ItemStack filledBottle = vessel.tryDrainToBottle();

            if (!filledBottle.m_41619_()) {
                if (!player.m_150110_().f_35937_) {
                    heldItem.m_41774_(1);
                }

                // When the inventory will not take the filled bottle, it is dropped for the player
                // instead.
                if (!player.m_150109_().m_36054_(filledBottle)) {
                    player.m_36176_(filledBottle, false);
                }

                level.m_5594_(null, pos, SoundEvents.f_11770_, SoundSource.BLOCKS, 1.0F, 1.0F);

                return InteractionResult.CONSUME;
            }
        }

        return InteractionResult.PASS;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // No ticker is returned on the client, so the block entity's tick runs only on the server.
        if (level.m_5776_()) {
            return null;
        }

        // The type check limits ticking to CRUSHING_GRAPES; the lambda reorders its arguments
        // because tick takes the state before the position.
        return m_152132_(type, ModBlockEntities.CRUSHING_GRAPES.get(),
                (tickLevel, tickPos, tickState, tickBlockEntity) ->
                        WoodenVesselBlockEntity.tick(tickLevel, tickState, tickPos, tickBlockEntity));
    }
}
