// Minecraft/Forge stand-in: only what the mod calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

public interface FinishedRecipe {
    void m_7917_(JsonObject json);

    default JsonObject m_125966_() {
        JsonObject json = new JsonObject();
        json.addProperty("type", ForgeRegistries.RECIPE_SERIALIZERS.getKey(m_6637_()).toString());
        m_7917_(json);
        return json;
    }

    ResourceLocation m_6445_();

    RecipeSerializer<?> m_6637_();

    @Nullable JsonObject m_5860_();

    @Nullable ResourceLocation m_6448_();
}
