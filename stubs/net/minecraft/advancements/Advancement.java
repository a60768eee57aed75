// Stand-in for Minecraft 1.20.1 / Forge 47: only what the mod calls.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class Advancement {
    public static class Builder {
        private ResourceLocation parent;
        private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
        private AdvancementRewards.Builder rewards;
        private RequirementsStrategy requirements;

        public static Builder m_138353_() { return new Builder(); }
        public Builder m_138396_(ResourceLocation parent) { this.parent = parent; return this; }
        public Builder m_138354_(AdvancementRewards.Builder rewards) { this.rewards = rewards; return this; }
        public Builder m_138360_(RequirementsStrategy requirements) { this.requirements = requirements; return this; }
        public Map<String, CriterionTriggerInstance> m_138405_() { return criteria; }

        public Builder m_138386_(String name, CriterionTriggerInstance trigger) {
            if (criteria.putIfAbsent(name, trigger) != null) throw new IllegalArgumentException("Duplicate criterion " + name);
            return this;
        }

        public JsonObject m_138400_() {
            JsonObject json = new JsonObject();
            if (parent != null) json.addProperty("parent", parent.toString());
            JsonObject all = new JsonObject();
            criteria.forEach((name, trigger) -> {
                JsonObject criterion = new JsonObject();
                criterion.addProperty("trigger", trigger.m_7294_().toString());
                all.add(name, criterion);
            });
            json.add("criteria", all);
            if (requirements != null) {
                JsonArray groups = new JsonArray();
                for (String[] group : requirements.m_15985_(criteria.keySet())) {
                    JsonArray names = new JsonArray();
                    for (String name : group) names.add(name);
                    groups.add(names);
                }
                json.add("requirements", groups);
            }
            if (rewards != null) {
                JsonObject reward = new JsonObject();
                JsonArray recipes = new JsonArray();
                rewards.recipes.forEach(id -> recipes.add(id.toString()));
                reward.add("recipes", recipes);
                json.add("rewards", reward);
            }
            return json;
        }
    }
}
