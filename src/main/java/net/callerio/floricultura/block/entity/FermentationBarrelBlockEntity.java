/*
 * State of a fermentation barrel: three item slots (ingredient, juice bottle, output), a 1000 mB
 * tank and a progress counter. Each tick first pours a juice bottle from slot 1 into the tank. It
 * then looks for a recipe that matches slot 0, the tank's fluid and the free room in slot 2, and
 * advances progress or resets it. The menu reaches the items through getItemHandler and the
 * progress through the two-value data view passed in m_7208_.
 */
package net.callerio.floricultura.block.entity;

import static net.minecraftforge.fluids.capability.IFluidHandler.FluidAction.*;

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
import net.minecraftforge.fluids.capability.templates.FluidTank;
import net.minecraftforge.items.ItemStackHandler;

public class FermentationBarrelBlockEntity extends BlockEntity implements MenuProvider {
    private final ItemStackHandler items = new ItemStackHandler(3) {
        @Override protected void onContentsChanged(int slot) { m_6596_(); }
        // One bottle at a time: the emptied one takes its place.
        @Override public int getSlotLimit(int slot) { return slot == 1 ? 1 : 64; }
    };
    private final FluidTank tank = new FluidTank(1000);
    /**
     * maxProgress is not saved; each tick that finds a recipe sets it again, so after loading it
     * reads 0 until that happens.
     */
    private int progress, maxProgress;
    /**
     * Index 0 is progress and any other index is maxProgress; these are the two values the menu
     * reads.
     */
    private final ContainerData data = new ContainerData() {
        @Override public int m_6413_(int i) { return i == 0 ? progress : maxProgress; }
        @Override public void m_8050_(int i, int value) { if (i == 0) progress = value; else maxProgress = value; }
        @Override public int m_6499_() { return 2; }
    };

    public FermentationBarrelBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.FERMENTATION_BARREL.get(), pos, state);
    }

    public ItemStackHandler getItemHandler() { return items; }

    public FluidTank getTank() { return tank; }

    @Override public Component m_5446_() { return Component.m_237113_("Fermentation Barrel"); }

    @Override public AbstractContainerMenu m_7208_(int id, Inventory inv, Player player) { return new FermentationBarrelMenu(id, inv, this, data); }

    /**
     * Spills only the three item stacks at the barrel's position; the block calls this when it is
     * replaced.
     */
    public void drops() {
        Containers.m_19002_(f_58857_, f_58858_, new SimpleContainer(items.getStackInSlot(0), items.getStackInSlot(1), items.getStackInSlot(2)));
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        tag.m_128365_("inventory", items.serializeNBT());
        tag.m_128365_("tank", tank.writeToNBT(new CompoundTag()));
        tag.m_128405_("progress", progress);
        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        items.deserializeNBT(tag.m_128469_("inventory"));
        tank.readFromNBT(tag.m_128469_("tank"));
        progress = tag.m_128451_("progress");
    }

    public void tick(Level level) {
        ItemStack bottle = items.getStackInSlot(1);
        var juice = ModFluids.juiceOf(bottle);
        // The bottle is emptied only when the tank would take exactly one bottle's 250 mB. With
        // 800 mB of the same juice already inside, the simulated fill is 200, so the bottle waits.
        // A tagged item with no BOTTLES entry gives empty juice and never matches.
        if (bottle.m_204117_(ModTags.Items.FERMENTABLE_JUICES) && tank.fill(juice, SIMULATE) == ModFluids.BOTTLE_AMOUNT) {
            tank.fill(juice, EXECUTE);
            // The full bottle becomes an Items.f_42590_ stack, and slot 1's limit of one keeps
            // this a one-for-one swap.
            items.setStackInSlot(1, new ItemStack(Items.f_42590_));
        }

        // The first recipe for the ingredient whose fluid the tank holds and whose item fits the output.
        FermentationBarrelRecipe recipe = level.m_7465_()
                .m_44056_(FermentationBarrelRecipe.Type.INSTANCE, new SimpleContainer(items.getStackInSlot(0)), level)
                .stream()
                .filter(r -> tank.getFluid().isFluidEqual(r.getInputFluid())
                        && tank.getFluidAmount() >= r.getInputFluid().getAmount()
                        && items.insertItem(2, r.m_8043_(null), true).m_41619_())
                .findFirst().orElse(null);
        // When no recipe fits, progress is cleared, so taking out the ingredient or filling the
        // output loses the count so far.
        if (recipe == null) { progress = 0; return; }
        maxProgress = recipe.getProcessingTime();
        // Progress counts ticks. With a processing time of 200, the craft finishes on the 200th
        // tick that finds a recipe; it then takes one ingredient and the recipe's input fluid and
        // adds the outputs.
        if (++progress >= maxProgress) {
            items.extractItem(0, 1, false);
            tank.drain(recipe.getInputFluid().getAmount(), EXECUTE);
            if (!recipe.getOutputFluid().isEmpty()) tank.fill(recipe.getOutputFluid(), EXECUTE);
            items.insertItem(2, recipe.m_8043_(null), false);
            progress = 0;
        }
        m_6596_();
    }
}
