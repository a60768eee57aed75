/*
 * Defines a four-stage crop that drops a supplied berry item and regrows instead of starting over.
 * The state's age picks the outline shape and decides whether a right-click harvests. A click at
 * age 3 drops a small random stack, plays a sound and sets the age back to 2. Other clicks go to
 * the inherited crop handling, except for one item that is always passed on.
 */
package net.callerio.floricultura.block.custom;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BerryCropBlock extends CropBlock {

    public static final int MAX_AGE = 3;
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;

    /**
     * One shape per age value from 0 to 3, indexed directly by the state's age, so the array
     * length must stay MAX_AGE + 1; ages 2 and 3 both fill the whole block height.
     */
    private static final VoxelShape[] SHAPE_BY_AGE = new VoxelShape[]{
            Block.m_49796_(0, 0, 0, 16, 4, 16),
            Block.m_49796_(0, 0, 0, 16, 8, 16),
            Block.m_49796_(0, 0, 0, 16, 16, 16),
            Block.m_49796_(0, 0, 0, 16, 16, 16)
    };

    /**
     * Resolved with get() at each use rather than at construction; the same supplier serves both
     * the harvest drop and the item returned at the end of the class.
     */
    private final Supplier<Item> berryItem;

    public BerryCropBlock(BlockBehaviour.Properties pProperties, Supplier<Item> berryItem) {
        super(pProperties);
        this.berryItem = berryItem;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE_BY_AGE[state.m_61143_(this.m_7959_())];
    }
    public IntegerProperty m_7959_() {
        return AGE;
    }

    public int m_7419_() { return MAX_AGE; }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Registers AGE on the state definition; without it the AGE lookups in the shape and
        // interaction code would have no property to read.
        pBuilder.m_61104_(AGE);
    }

    @Override
    @SuppressWarnings("deprecation")
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
                                 BlockHitResult hit) {
        int age = state.m_61143_(AGE);
        ItemStack itemInHand = player.m_21120_(hand);
        // Holding Items.f_42499_ passes the click on untouched, so that item never triggers a
        // harvest or reaches the inherited handler here.
        if(itemInHand.m_150930_(Items.f_42499_)) {
            return InteractionResult.PASS;
        } else if(age == MAX_AGE) {
            // Quantity is 1 plus a random draw with bound 3; for example, a draw of 2 yields a
            // stack of 3 berries.
            int quantity = 1 + level.f_46441_.m_188503_(3);
            m_49840_(level, pos, new ItemStack(berryItem.get(), quantity));

            // Pitch varies around 1.0; a random value of 0.5 gives 0.8 + 0.2 = 1.0.
            level.m_5594_(null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1f,
                    0.8f + level.f_46441_.m_188501_() * 0.4f);

            // Harvesting steps back only to age 2, so a single further growth step makes the bush
            // ripe again.
            BlockState newState = state.m_61124_(AGE, 2);
            level.m_7731_(pos, newState, 2);

            return InteractionResult.m_19078_(level.f_46443_);
        }
        // Unripe bushes clicked with any other item defer to CropBlock's own handling.
        return super.m_6227_(state, level, pos, player, hand, hit);
    }

    @Override
    protected ItemLike m_6404_() {
        // The same supplied item that a ripe harvest drops.
        return berryItem.get();
    }

}
