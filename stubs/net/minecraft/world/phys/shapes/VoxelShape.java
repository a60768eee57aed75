// Minecraft/Forge stand-in.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.world.phys.AABB;

/** The stand-in's shape is the list of its boxes; two shapes of the same boxes are equal. */
public final class VoxelShape {
    final List<AABB> boxes;
    VoxelShape(List<AABB> boxes) { this.boxes = boxes; }
    public boolean equals(Object o) { return o instanceof VoxelShape s && s.boxes.equals(boxes); }
    public int hashCode() { return boxes.hashCode(); }
}
