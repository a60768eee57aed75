// Stand-in for Minecraft 1.20.1 / Forge 47: only what the mod calls.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12457_ = new SoundEvent();
    public static final SoundEvent f_11770_ = new SoundEvent();
}
