// Minecraft/Forge stand-in: only what the mod calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    protected final PackOutput.PathProvider f_236355_;
    protected final PackOutput.PathProvider f_236356_;

    public RecipeProvider(PackOutput output) {
        f_236355_ = output.m_245269_(PackOutput.Target.DATA_PACK, "recipes");
        f_236356_ = output.m_245269_(PackOutput.Target.DATA_PACK, "advancements");
    }

    @Override public CompletableFuture<?> m_213708_(CachedOutput output) {
        Set<ResourceLocation> ids = new HashSet<>();
        List<CompletableFuture<?>> writes = new ArrayList<>();
        m_245200_(recipe -> {
            if (!ids.add(recipe.m_6445_())) throw new IllegalStateException("Duplicate recipe " + recipe.m_6445_());
            writes.add(DataProvider.m_253162_(output, recipe.m_125966_(), f_236355_.m_245731_(recipe.m_6445_())));
            JsonObject advancement = recipe.m_5860_();
            if (advancement != null) writes.add(DataProvider.m_253162_(output, advancement, f_236356_.m_245731_(recipe.m_6448_())));
        });
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> consumer);

    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) { return new InventoryChangeTrigger.TriggerInstance(); }

    @Override public String m_6055_() { return "Recipes"; }
}
