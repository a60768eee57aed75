// Stand-in for Minecraft 1.20.1 / Forge 47: only what the mod calls.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public class RecipeUnlockedTrigger {
    public static CriterionTriggerInstance m_63728_(ResourceLocation recipe) { return () -> new ResourceLocation("recipe_unlocked"); }
}
