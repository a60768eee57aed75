// Minecraft/Forge stand-in.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.world.phys.AABB;

public final class VoxelShape {
    final List<AABB> boxes;
    VoxelShape(List<AABB> boxes) { this.boxes = boxes; }
    /**
     * Compares by value here. Minecraft's VoxelShape uses identity.
     */
    public boolean equals(Object o) { return o instanceof VoxelShape s && s.boxes.equals(boxes); }
    public int hashCode() { return boxes.hashCode(); }
}
