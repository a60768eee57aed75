// Minecraft/Forge stand-in.
package net.minecraftforge.fluids;

import java.util.function.Supplier;
import net.minecraft.world.level.material.*;

public abstract class ForgeFlowingFluid extends FlowingFluid {
    protected ForgeFlowingFluid(Properties properties) {}
    public static class Source extends ForgeFlowingFluid {
        public Source(Properties properties) { super(properties); }
    }
    public static class Flowing extends ForgeFlowingFluid {
        public Flowing(Properties properties) { super(properties); }
    }
    public static class Properties {
        /**
         * All three suppliers are dropped, unlike Forge, which keeps them.
         */
        public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {}
    }
}
