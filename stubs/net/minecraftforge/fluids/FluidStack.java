// Minecraft/Forge stand-in.
package net.minecraftforge.fluids;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

public class FluidStack {
    public static final FluidStack EMPTY = new FluidStack(Fluids.f_76191_, 0);
    private final Fluid fluid;
    private int amount;
    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }
    public FluidStack(FluidStack stack, int amount) { this(stack.fluid, amount); }
    public boolean isEmpty() { return amount <= 0 || fluid == Fluids.f_76191_; }
    public Fluid getFluid() { return isEmpty() ? Fluids.f_76191_ : fluid; }
    public int getAmount() { return isEmpty() ? 0 : amount; }
    public void grow(int amount) { this.amount += amount; }
    public void shrink(int amount) { this.amount -= amount; }
    public FluidStack copy() { return new FluidStack(this, amount); }
    /**
     * Compares only the fluid. Forge also compares the NBT tag, which this stub lacks.
     */
    public boolean isFluidEqual(FluidStack other) { return getFluid() == other.getFluid(); }
    public CompoundTag writeToNBT(CompoundTag nbt) {
        nbt.m_128359_("FluidName", String.valueOf(ForgeRegistries.FLUIDS.getKey(getFluid())));
        nbt.m_128405_("Amount", amount);
        return nbt;
    }
    public static FluidStack loadFluidStackFromNBT(@Nullable CompoundTag nbt) {
        if (nbt == null || !nbt.m_128441_("FluidName")) return EMPTY;
        Fluid fluid = ForgeRegistries.FLUIDS.getValue(new ResourceLocation(nbt.m_128461_("FluidName")));
        if (fluid == null) return EMPTY;
        return new FluidStack(fluid, nbt.m_128451_("Amount"));
    }
}
