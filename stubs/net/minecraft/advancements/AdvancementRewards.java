// Stand-in for Minecraft 1.20.1 / Forge 47: only what the mod calls.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class AdvancementRewards {
    public static class Builder {
        final List<ResourceLocation> recipes = new ArrayList<>();

        public static Builder m_10009_(ResourceLocation recipe) {
            Builder builder = new Builder();
            builder.recipes.add(recipe);
            return builder;
        }
    }
}
