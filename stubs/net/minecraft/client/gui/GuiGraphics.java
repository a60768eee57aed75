// Minecraft/Forge stand-in.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

/** Draws nothing; records each blit so a test can read what was drawn. */
public class GuiGraphics {
    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {}
    public final List<Blit> blits = new ArrayList<>();
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        // Unlike Minecraft, this stub throws when the texture file is missing.
        if (GuiGraphics.class.getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()) == null)
            throw new IllegalStateException("Missing texture " + texture);
        blits.add(new Blit(texture, x, y, u, v, width, height));
    }
}
