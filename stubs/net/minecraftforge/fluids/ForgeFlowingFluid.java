// Minecraft/Forge stand-in.
package net.minecraftforge.fluids;

import java.util.function.Supplier;
import net.minecraft.world.level.material.*;

public abstract class ForgeFlowingFluid extends FlowingFluid {
    private final Supplier<? extends FluidType> fluidType;
    protected ForgeFlowingFluid(Properties properties) { this.fluidType = properties.fluidType; }
    public FluidType getFluidType() { return fluidType.get(); }
    public static class Source extends ForgeFlowingFluid {
        public Source(Properties properties) { super(properties); }
    }
    public static class Flowing extends ForgeFlowingFluid {
        public Flowing(Properties properties) { super(properties); }
    }
    public static class Properties {
        private final Supplier<? extends FluidType> fluidType;
        public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {
            this.fluidType = fluidType;
        }
    }
}
