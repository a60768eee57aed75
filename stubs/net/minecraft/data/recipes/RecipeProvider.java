// Minecraft/Forge stand-in.
package net.minecraft.data.recipes;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput.PathProvider recipes, advancements;
    public RecipeProvider(PackOutput output) {
        recipes = output.m_245269_(PackOutput.Target.DATA_PACK, "recipes");
        advancements = output.m_245269_(PackOutput.Target.DATA_PACK, "advancements");
    }
    protected abstract void m_245200_(Consumer<FinishedRecipe> consumer);
    public String m_6055_() { return "Recipes"; }
    /**
     * Ignores item; the game's criterion fires when that item enters the inventory.
     */
    protected static CriterionTriggerInstance m_125977_(ItemLike item) { return () -> new ResourceLocation("inventory_changed"); }
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        Set<ResourceLocation> ids = new HashSet<>();
        m_245200_(recipe -> {
            if (!ids.add(recipe.m_6445_())) throw new IllegalStateException("Duplicate recipe " + recipe.m_6445_());
            DataProvider.m_253162_(output, recipe.m_125966_(), recipes.m_245731_(recipe.m_6445_()));
            DataProvider.m_253162_(output, recipe.m_5860_(), advancements.m_245731_(recipe.m_6448_()));
        });
        return CompletableFuture.completedFuture(null);
    }
}
