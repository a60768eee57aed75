// Minecraft/Forge stand-in.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public class AdvancementRewards {
    /**
     * Holds one recipe only, unlike Minecraft's builder.
     */
    public record Builder(ResourceLocation recipe) {
        public static Builder m_10009_(ResourceLocation recipe) { return new Builder(recipe); }
    }
}
