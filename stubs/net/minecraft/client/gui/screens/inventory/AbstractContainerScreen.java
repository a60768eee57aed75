// Minecraft/Forge stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int f_97726_ = 176, f_97727_ = 166, f_97729_ = 6, f_97731_ = f_97727_ - 94;
    protected final T f_97732_;
    public AbstractContainerScreen(T menu, Inventory inventory, Component title) { f_97732_ = menu; }
    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);
    /**
     * Draws only the background; Minecraft's screen also draws slots, items and labels.
     */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { m_7286_(graphics, partialTick, mouseX, mouseY); }
    protected void m_280072_(GuiGraphics graphics, int x, int y) {}
}
