// Minecraft/Forge stand-in.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockStateProvider {
    public static BlockStateProvider m_191382_(Block block) { return new SimpleStateProvider(block.m_49966_()); }
    /**
     * Lacks getState. It only stores the default state.
     */
    private static class SimpleStateProvider extends BlockStateProvider {
        static final String type = "minecraft:simple_state_provider";
        private final BlockState state;
        SimpleStateProvider(BlockState state) { this.state = state; }
    }
}
