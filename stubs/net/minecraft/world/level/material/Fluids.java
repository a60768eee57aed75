// Stand-in for Minecraft 1.20.1 / Forge 47: only what the mod calls.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid() {};

    static {
        ForgeRegistries.FLUIDS.register(new ResourceLocation("empty"), f_76191_);
    }
}
