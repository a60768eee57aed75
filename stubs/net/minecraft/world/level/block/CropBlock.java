// Minecraft/Forge stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

/**
 * Unlike Minecraft's CropBlock, this has no random-tick growth or bonemeal, so age changes only
 * when code sets it.
 */
public class CropBlock extends BushBlock {
    public static final IntegerProperty f_52244_ = BlockStateProperties.f_61409_;
    public CropBlock(BlockBehaviour.Properties properties) { super(properties); }
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) { return state.m_60713_(Blocks.f_50093_); }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_52244_); }
    public IntegerProperty m_7959_() { return f_52244_; }
    public int m_7419_() { return 7; }
    public int m_52305_(BlockState state) { return state.m_61143_(m_7959_()); }
    public BlockState m_52289_(int age) { return m_49966_().m_61124_(m_7959_(), age); }
    protected ItemLike m_6404_() { return Items.f_42404_; }
    /** The stand-in world has no farmland moisture, so every crop grows at the base speed. */
    protected static float m_52272_(Block block, BlockGetter level, BlockPos pos) { return 1.0F; }
}
