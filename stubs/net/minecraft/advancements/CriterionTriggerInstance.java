// Minecraft/Forge stand-in.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public interface CriterionTriggerInstance {
    /**
     * Has no serializeToJson, unlike Minecraft.
     */
    ResourceLocation m_7294_();
}
