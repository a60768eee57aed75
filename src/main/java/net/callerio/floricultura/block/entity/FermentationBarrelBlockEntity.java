package net.callerio.floricultura.block.entity;

import java.util.Optional;

import net.callerio.floricultura.fluid.ModFluids;
import net.callerio.floricultura.recipe.FermentationBarrelRecipe;
import net.callerio.floricultura.screen.FermentationBarrelMenu;
import net.callerio.floricultura.util.ModTags;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;
import net.minecraftforge.fluids.capability.templates.FluidTank;
import net.minecraftforge.items.ItemStackHandler;

/** Slot 0 ingredient, slot 1 juice bottle (poured into the tank), slot 2 output. */
public class FermentationBarrelBlockEntity extends BlockEntity implements MenuProvider {
    private final ItemStackHandler itemHandler = new ItemStackHandler(3) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }

        // One bottle at a time, so the emptied bottle can take its place.
        @Override
        public int getSlotLimit(int slot) {
            return slot == 1 ? 1 : 64;
        }
    };
    private final FluidTank tank = new FluidTank(1000) {
        @Override
        protected void onContentsChanged() {
            m_6596_();
        }
    };
    private int progress;
    private int maxProgress;
    private final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return index == 0 ? progress : maxProgress;
        }

        @Override
        public void m_8050_(int index, int value) {
            if (index == 0) progress = value;
            else maxProgress = value;
        }

        @Override
        public int m_6499_() {
            return 2;
        }
    };

    public FermentationBarrelBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.FERMENTATION_BARREL.get(), pos, state);
    }

    public ItemStackHandler getItemHandler() {
        return itemHandler;
    }

    public FluidTank getTank() {
        return tank;
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("Fermentation Barrel");
    }

    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        return new FermentationBarrelMenu(id, inventory, this, data);
    }

    public void drops() {
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }
        Containers.m_19002_(f_58857_, f_58858_, inventory);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        tag.m_128365_("inventory", itemHandler.serializeNBT());
        tag.m_128365_("tank", tank.writeToNBT(new CompoundTag()));
        tag.m_128405_("progress", progress);
        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        itemHandler.deserializeNBT(tag.m_128469_("inventory"));
        tank.readFromNBT(tag.m_128469_("tank"));
        progress = tag.m_128451_("progress");
    }

    public void tick(Level level) {
        ItemStack bottle = itemHandler.getStackInSlot(1);
        FluidStack juice = ModFluids.juiceOf(bottle);
        if (bottle.m_204117_(ModTags.Items.FERMENTABLE_JUICES) && !juice.isEmpty()
                && tank.fill(juice, FluidAction.SIMULATE) == juice.getAmount()) {
            tank.fill(juice, FluidAction.EXECUTE);
            itemHandler.setStackInSlot(1, new ItemStack(Items.f_42590_));
        }

        // The first recipe for this ingredient whose fluid is in the tank and whose item fits the output.
        Optional<FermentationBarrelRecipe> match = level.m_7465_()
                .m_44056_(FermentationBarrelRecipe.Type.INSTANCE, new SimpleContainer(itemHandler.getStackInSlot(0)), level)
                .stream()
                .filter(r -> tank.getFluid().isFluidEqual(r.getInputFluid())
                        && tank.getFluidAmount() >= r.getInputFluid().getAmount()
                        && itemHandler.insertItem(2, r.m_8043_(null), true).m_41619_())
                .findFirst();
        if (match.isEmpty()) {
            progress = 0;
            return;
        }
        FermentationBarrelRecipe recipe = match.get();
        maxProgress = recipe.getProcessingTime();
        if (++progress >= maxProgress) {
            itemHandler.extractItem(0, 1, false);
            tank.drain(recipe.getInputFluid().getAmount(), FluidAction.EXECUTE);
            if (!recipe.getOutputFluid().isEmpty()) tank.fill(recipe.getOutputFluid(), FluidAction.EXECUTE);
            itemHandler.insertItem(2, recipe.m_8043_(null), false);
            progress = 0;
        }
        m_6596_();
    }
}
