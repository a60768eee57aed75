// Minecraft/Forge stand-in.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public class RecipeUnlockedTrigger {
    /**
     * Drops the recipe argument, unlike Minecraft.
     */
    public static CriterionTriggerInstance m_63728_(ResourceLocation recipe) { return () -> new ResourceLocation("recipe_unlocked"); }
}
