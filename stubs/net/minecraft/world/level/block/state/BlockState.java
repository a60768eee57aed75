// Minecraft/Forge stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.properties.Property;
import org.jetbrains.annotations.Nullable;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;
    BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        // A missing property throws NullPointerException here, where Minecraft throws
        // IllegalArgumentException.
        return (T) Objects.requireNonNull(values.get(property), () -> "No property " + property);
    }
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property) || !property.m_6908_().contains(value)) throw new IllegalArgumentException("Cannot set " + property + " to " + value);
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        // Each call builds a new state, where Minecraft shares preset states, so compare these
        // with equals rather than ==.
        return new BlockState(block, changed);
    }
    public Block m_60734_() { return block; }
    public boolean m_60713_(Block other) { return block == other; }
    public boolean m_155947_() { return block instanceof EntityBlock; }
    public boolean m_60710_(LevelReader level, BlockPos pos) { return block.m_7898_(this, level, pos); }
    public void m_60753_(Level level, BlockPos pos, BlockState newState, boolean isMoving) { block.m_6810_(this, level, pos, newState, isMoving); }
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> m_155944_(Level level, BlockEntityType<T> type) {
        return block instanceof EntityBlock entityBlock ? entityBlock.m_142354_(level, this, type) : null;
    }
    public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }
    public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
}
