// Minecraft/Forge stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Entity {
    private final Level f_19853_;
    protected Entity(Level level) { this.f_19853_ = level; }
    public Level m_9236_() { return f_19853_; }
}
