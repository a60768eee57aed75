/*
 * Defines a three-step grape crop that grows only on the STAKE block and grows under stricter
 * conditions than the inherited crop. Each random tick checks that the area is loaded, reads a
 * value above the block and checks the biome's m_47554_ value. Only then does it roll against a
 * quarter of the usual growth speed. A right-click at full age drops two or three grapes and sets
 * the age back to 1.
 */
package net.callerio.floricultura.block.custom;

import java.util.function.Supplier;

import net.callerio.floricultura.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GrapesCropBlock extends CropBlock {
    private final Supplier<Item> grapeItem;

    public GrapesCropBlock(BlockBehaviour.Properties pProperties, Supplier<Item> grapeItem) {
        super(pProperties);
        this.grapeItem = grapeItem;
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        // Only a state of the STAKE block is accepted; any other block is rejected.
        return state.m_60713_(ModBlocks.STAKE.get());
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Skips the tick unless the area within one block of pos is loaded.
        if (!level.isAreaLoaded(pos, 1)) return;

        // Growth needs level.m_45524_ at the position above to be at least 9; below that, the tick
        // does nothing.
        if (level.m_45524_(pos.m_7494_(), 0) >= 9) {
            float growingSpeed = CropBlock.m_52272_(this, level, pos);
            Biome currentBiome = level.m_204166_(pos).m_203334_();

            // Biomes reporting an m_47554_ value below 0.15 block growth entirely, before any
            // random roll.
            if(currentBiome.m_47554_() < 0.15f) {
                return;
            }

            // Quartering the speed makes the roll stricter; a speed of 2 gives a threshold of 0.5,
            // and a speed of 1 gives 0.25.
            if (random.m_188501_() < growingSpeed/4) {
                int age = this.m_52305_(state);
                // Age rises by one per successful tick and stops at the maximum of 3.
                if (age < this.m_7419_()) {
                    level.m_7731_(pos, this.m_52289_(age + 1), 2);
                }
            }
        }
    }

    @Override
    public int m_7419_() { return 3; }

    public static final VoxelShape SHAPE = Block.m_49796_(2,0,2,14,12,14);
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if(this.m_52305_(state) >= this.m_7419_()) {
            // Two plus a draw with bound 2, so a draw of 1 gives 3 grapes.
            int grapesAmount = 2 + level.f_46441_.m_188503_(2);
            ItemStack grapes = new ItemStack(grapeItem.get(), grapesAmount);
            Block.m_49840_(level, pos, grapes);
            // Resets to age 1, not 0, so the vine needs two successful ticks to ripen again.
            level.m_7731_(pos, this.m_52289_(1), 2);
            return InteractionResult.SUCCESS;
        }
        // Unripe vines give nothing and let the click pass on.
        return InteractionResult.PASS;
    }
}
