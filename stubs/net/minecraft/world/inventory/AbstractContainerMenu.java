// Minecraft/Forge stand-in.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    protected AbstractContainerMenu(MenuType<?> type, int id) {}
    public abstract ItemStack m_7648_(Player player, int index);
    public abstract boolean m_6875_(Player player);
    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }
    /**
     * Minecraft registers these values for syncing to the client; this stub ignores them.
     */
    protected void m_38884_(ContainerData data) {}
    /**
     * Minecraft also requires the player within 8 blocks; this stub checks only the block.
     */
    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.m_39299_((level, pos) -> level.m_8055_(pos).m_60713_(block), true);
    }
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
                ItemStack there = slot.m_7993_();
                if (pass == 0 && !there.m_41619_() && ItemStack.m_150942_(stack, there)) {
                    int count = Math.min(stack.m_41613_(), slot.m_5866_(stack) - there.m_41613_());
                    if (count <= 0) continue;
                    there.m_41769_(count);
                    stack.m_41774_(count);
                    slot.m_6654_();
                    moved = true;
                } else if (pass == 1 && there.m_41619_() && slot.m_5857_(stack)) {
                    int count = Math.min(stack.m_41613_(), slot.m_5866_(stack));
                    slot.m_5852_(stack.m_255036_(count));
                    stack.m_41774_(count);
                    return true;
                }
            }
        }
        return moved;
    }
}
