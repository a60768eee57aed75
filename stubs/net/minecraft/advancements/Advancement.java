// Minecraft/Forge stand-in.
package net.minecraft.advancements;

import com.google.gson.*;
import net.minecraft.resources.ResourceLocation;

public class Advancement {
    public static class Builder {
        private final JsonObject json = new JsonObject(), criteria = new JsonObject(), rewards = new JsonObject();
        public static Builder m_138353_() { return new Builder(); }
        /**
         * Ignores the strategy; Minecraft's builder uses it to write a requirements array.
         */
        public Builder m_138360_(RequirementsStrategy requirements) { return this; }
        public Builder m_138396_(ResourceLocation parent) {
            json.addProperty("parent", parent.toString());
            return this;
        }
        public Builder m_138386_(String name, CriterionTriggerInstance trigger) {
            criteria.add(name, new JsonObject());
            criteria.getAsJsonObject(name).addProperty("trigger", trigger.m_7294_().toString());
            return this;
        }
        public Builder m_138354_(AdvancementRewards.Builder builder) {
            rewards.add("recipes", new JsonArray());
            rewards.getAsJsonArray("recipes").add(builder.recipe().toString());
            return this;
        }
        public JsonObject m_138400_() {
            json.add("criteria", criteria);
            json.add("rewards", rewards);
            return json;
        }
    }
}
