// Minecraft/Forge stand-in.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

public class BlockPredicateFilter extends PlacementModifier {
    static final String type = "minecraft:block_predicate_filter";
    private final BlockPredicate predicate;
    private BlockPredicateFilter(BlockPredicate predicate) { this.predicate = predicate; }
    public static BlockPredicateFilter m_191576_(BlockPredicate predicate) { return new BlockPredicateFilter(predicate); }
}
