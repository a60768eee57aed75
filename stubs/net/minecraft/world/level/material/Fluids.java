// Minecraft/Forge stand-in.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid() {};
    static {
        ForgeRegistries.FLUIDS.register(new ResourceLocation("empty"), f_76191_);
    }
}
