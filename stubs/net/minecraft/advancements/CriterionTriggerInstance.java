// Stand-in for Minecraft 1.20.1 / Forge 47: only what the mod calls.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public interface CriterionTriggerInstance {
    ResourceLocation m_7294_();
}
