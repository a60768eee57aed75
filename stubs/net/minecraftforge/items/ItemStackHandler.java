// Minecraft/Forge stand-in.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.*;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
    protected NonNullList<ItemStack> stacks;
    public ItemStackHandler(int size) { stacks = NonNullList.m_122780_(size, ItemStack.f_41583_); }
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    public int getSlotLimit(int slot) { return 64; }
    public boolean isItemValid(int slot, ItemStack stack) { return true; }
    protected void onContentsChanged(int slot) {}
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_()) return ItemStack.f_41583_;
        if (!isItemValid(slot, stack)) return stack;
        ItemStack existing = stacks.get(slot);
        // Forge's ItemStackHandler checks the slot index and throws its own error, while here a
        // bad slot fails in NonNullList.get.
        int limit = Math.min(getSlotLimit(slot), stack.m_41741_());
        if (!existing.m_41619_()) {
            if (!ItemStack.m_150942_(stack, existing)) return stack;
            limit -= existing.m_41613_();
        }
        if (limit <= 0) return stack;
        int moved = Math.min(limit, stack.m_41613_());
        if (!simulate) {
            if (existing.m_41619_()) stacks.set(slot, stack.m_255036_(moved));
            else existing.m_41769_(moved);
            onContentsChanged(slot);
        }
        return moved < stack.m_41613_() ? stack.m_255036_(stack.m_41613_() - moved) : ItemStack.f_41583_;
    }
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        if (amount <= 0 || existing.m_41619_()) return ItemStack.f_41583_;
        int taken = Math.min(amount, existing.m_41613_());
        if (!simulate) {
            stacks.set(slot, taken < existing.m_41613_() ? existing.m_255036_(existing.m_41613_() - taken) : ItemStack.f_41583_);
            onContentsChanged(slot);
        }
        return existing.m_255036_(taken);
    }
    /** The stand-in's NBT has no lists: each stack is stored under its slot number. */
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        for (int i = 0; i < stacks.size(); i++) if (!stacks.get(i).m_41619_()) nbt.m_128365_("" + i, stacks.get(i).m_41739_(new CompoundTag()));
        return nbt;
    }
    /**
     * Unlike Forge's, this ignores any stored size, never resizes the slots and calls no onLoad
     * hook afterwards.
     */
    public void deserializeNBT(CompoundTag nbt) {
        for (int i = 0; i < stacks.size(); i++) stacks.set(i, nbt.m_128441_("" + i) ? ItemStack.m_41712_(nbt.m_128469_("" + i)) : ItemStack.f_41583_);
    }
}
