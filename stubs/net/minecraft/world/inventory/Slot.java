// Minecraft/Forge stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final int f_40217_;
    public final Container f_40218_;
    /**
     * Screen x and y are dropped here, unlike Minecraft.
     */
    public Slot(Container container, int slot, int x, int y) {
        f_40218_ = container;
        f_40217_ = slot;
    }
    public ItemStack m_7993_() { return f_40218_.m_8020_(f_40217_); }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }
    public void m_5852_(ItemStack stack) { f_40218_.m_6836_(f_40217_, stack); m_6654_(); }
    public void m_6654_() { f_40218_.m_6596_(); }
    public boolean m_5857_(ItemStack stack) { return true; }
    public int m_6641_() { return 64; }
    public int m_5866_(ItemStack stack) { return Math.min(m_6641_(), stack.m_41741_()); }
    public void m_142406_(Player player, ItemStack stack) { m_6654_(); }
}
