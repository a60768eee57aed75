// Minecraft/Forge stand-in.
package net.minecraft.data.recipes;

import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public interface RecipeBuilder {
    ResourceLocation f_236353_ = new ResourceLocation("recipes/root");
    RecipeBuilder m_126132_(String name, CriterionTriggerInstance trigger);
    RecipeBuilder m_126145_(String group);
    Item m_142372_();
    void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id);
    default void m_176498_(Consumer<FinishedRecipe> consumer) { m_126140_(consumer, ForgeRegistries.ITEMS.getKey(m_142372_())); }
}
