// Minecraft/Forge stand-in.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    public static final IntegerProperty f_61407_ = IntegerProperty.m_61631_("age", 0, 3);
    public static final IntegerProperty f_61409_ = IntegerProperty.m_61631_("age", 0, 7);
}
