// Stand-in for Minecraft 1.20.1 / Forge 47: only what the mod calls.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public class InventoryChangeTrigger {
    public static class TriggerInstance implements CriterionTriggerInstance {
        @Override public ResourceLocation m_7294_() { return new ResourceLocation("inventory_changed"); }
    }
}
