/*
 * Turns fruit in a single slot into juice in a 1000 mB tank over time, and lets callers take the
 * juice out one 250 mB bottle at a time. Items come in through tryInsertItem, and tick looks up a
 * vessel recipe for the slot. Both handlers call m_6596_ on every edit, and the slot, tank and
 * progress are written under the keys inventory, fluid and progress.
 */
package net.callerio.floricultura.block.entity;

import java.util.Optional;

import net.callerio.floricultura.fluid.ModFluids;
import net.callerio.floricultura.recipe.WoodenVesselRecipe;
import net.callerio.floricultura.util.ModTags;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Containers;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;
import net.minecraftforge.items.ItemStackHandler;

public class WoodenVesselBlockEntity extends BlockEntity {
    private final ItemStackHandler itemHandler = new ItemStackHandler(1) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }
    };
    private final FluidTank fluidTank = new FluidTank(1000) {
        @Override
        protected void onContentsChanged() {
            m_6596_();
        }
    };
    private int progress = 0;

    public WoodenVesselBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.CRUSHING_GRAPES.get(), pos, state);
    }

    public boolean isValidGrape(ItemStack stack) {
        return stack.m_204117_(ModTags.Items.PRESSABLE_BERRIES);
    }

    public boolean tryInsertItem(ItemStack stack) {
        // Offers stack.m_255036_(1) to slot 0 for real, not simulated, and reports true only when
        // m_41619_ holds for the remainder that insertItem returns.
        return itemHandler.insertItem(0, stack.m_255036_(1), false).m_41619_();
    }

    public ItemStack tryDrainToBottle() {
        ItemStack bottle = ModFluids.bottleOf(fluidTank.getFluid().getFluid());
        // Nothing is drained unless ModFluids has a bottle for the tank's fluid and at least 250
        // mB is present. For example, 600 mB gives two bottles and leaves 100 mB that can't be
        // bottled.
        if (bottle.m_41619_() || fluidTank.getFluidAmount() < ModFluids.BOTTLE_AMOUNT) {
            return ItemStack.f_41583_;
        }
        fluidTank.drain(ModFluids.BOTTLE_AMOUNT, IFluidHandler.FluidAction.EXECUTE);
        return bottle;
    }

    public void drops() {
        Containers.m_19002_(this.f_58857_, this.f_58858_, new SimpleContainer(itemHandler.getStackInSlot(0)));
    }

    public static void tick(Level level, BlockState state, BlockPos pos, WoodenVesselBlockEntity vessel) {
        // When m_5776_ is true the tick ends here, so recipe progress only changes on the other
        // side.
        if (level.m_5776_()) return;

        Optional<WoodenVesselRecipe> recipe = level.m_7465_()
                .m_44015_(WoodenVesselRecipe.Type.INSTANCE, new SimpleContainer(vessel.itemHandler.getStackInSlot(0)), level);
        FluidStack output = recipe.map(WoodenVesselRecipe::getOutputFluid).orElse(FluidStack.EMPTY);
        // Crushing waits while the tank cannot take the whole output.
        if (recipe.isEmpty() || vessel.fluidTank.fill(output, IFluidHandler.FluidAction.SIMULATE) < output.getAmount()) {
            // Progress resets rather than pauses. With 900 mB in the tank and a 250 mB output, the
            // simulated fill is 100, so the count returns to 0; a different fluid already in the
            // tank fills 0 and blocks crafting the same way.
            vessel.progress = 0;
            return;
        }
        vessel.progress++;
        vessel.m_6596_();
        if (vessel.progress >= recipe.get().getProcessingTime()) {
            // Takes the recipe's input count from the slot in the same step that adds the whole
            // fluid output.
            vessel.itemHandler.extractItem(0, recipe.get().getInputCount(), false);
            vessel.fluidTank.fill(output, IFluidHandler.FluidAction.EXECUTE);
            vessel.progress = 0;
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        tag.m_128365_("inventory", itemHandler.serializeNBT());
        tag.m_128365_("fluid", fluidTank.writeToNBT(new CompoundTag()));
        tag.m_128405_("progress", progress);
        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        itemHandler.deserializeNBT(tag.m_128469_("inventory"));
        fluidTank.readFromNBT(tag.m_128469_("fluid"));
        progress = tag.m_128451_("progress");
    }
}
