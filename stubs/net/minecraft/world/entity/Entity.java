// Minecraft/Forge stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Entity {
    private final Level f_19853_;
    private final double x, y, z;
    protected Entity(Level level, double x, double y, double z) {
        this.f_19853_ = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }
    public Level m_9236_() { return f_19853_; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
}
