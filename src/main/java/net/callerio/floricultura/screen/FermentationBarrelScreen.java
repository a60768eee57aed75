package net.callerio.floricultura.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Screen for FermentationBarrelMenu that draws the barrel texture centred on screen and, while
 * crafting, a progress bar from the same texture.
 */
public class FermentationBarrelScreen extends AbstractContainerScreen<FermentationBarrelMenu> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("floricultura", "textures/gui/fermentation_barrel_gui.png");
    public FermentationBarrelScreen(FermentationBarrelMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }
    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Push the labels far off-screen so they are not drawn
        this.f_97731_ = 10000;
        this.f_97729_ = 10000;
    }
    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        // Reset to opaque white so colour state left by earlier drawing does not tint the texture.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Integer halving of the spare width, e.g. (320 - 176) / 2 = 72.
        int x = (this.f_96543_ - this.f_97726_) / 2; // Center on X axis
        int y = (this.f_96544_ - this.f_97727_) / 2; // Center on Y axis
        // Draw entire screen
        guiGraphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);
        renderProgressArrow(guiGraphics, x, y);
    }
    private void renderProgressArrow(GuiGraphics guiGraphics, int x, int y) {
        // Drawn only while crafting; its height comes from getScaledProgress, so the bar grows
        // downward from texture row 1.
        if (this.f_97732_.isCrafting()) {
            guiGraphics.m_280218_(TEXTURE,
                    x + 33, // Progress arrow X on screen
                    y + 53, // Progress arrow Y on screen
                    176, // Progress arrow X on GUI
                    1, // Progress arrow Y on GUI
                    12, // Progress arrow X size on GUI
                    this.f_97732_.getScaledProgress() // Progress arrow Y size on GUI
            );
        }
    }
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        // Order matters: later calls paint over earlier ones, so this runs first and m_280072_
        // runs last.
        m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        m_280072_(guiGraphics, mouseX, mouseY);
    }
}
