// Minecraft/Forge stand-in.
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.List;
import net.minecraft.core.Vec3i;
import net.minecraft.world.level.block.Block;

public interface BlockPredicate {
    static BlockPredicate m_190404_(BlockPredicate first, BlockPredicate second) { return new AllOf(List.of(first, second)); }
    static BlockPredicate m_224774_(Vec3i offset, Block... blocks) { return new MatchingBlocks(offset, List.of(blocks)); }
    static BlockPredicate m_224771_(Vec3i offset, List<Block> blocks) { return new MatchingBlocks(offset, blocks); }
    /**
     * Holds data only, with no test. The encoder reads the static type field in place of a codec.
     */
    record AllOf(List<BlockPredicate> predicates) implements BlockPredicate {
        static final String type = "minecraft:all_of";
    }
    record MatchingBlocks(Vec3i offset, List<Block> blocks) implements BlockPredicate {
        static final String type = "minecraft:matching_blocks";
    }
}
