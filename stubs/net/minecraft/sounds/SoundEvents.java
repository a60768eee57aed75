// Minecraft/Forge stand-in.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12457_ = new SoundEvent();
    public static final SoundEvent f_11770_ = new SoundEvent();
}
