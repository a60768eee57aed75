// Minecraft/Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import org.jetbrains.annotations.Nullable;

public interface IForgeRegistry<V> extends Iterable<V> {
    ResourceKey<Registry<V>> getRegistryKey();
    void register(ResourceLocation key, V value);
    boolean containsKey(ResourceLocation key);
    @Nullable V getValue(ResourceLocation key);
    @Nullable ResourceLocation getKey(V value);
    Set<ResourceLocation> getKeys();
    /** Stand-in for tags().getTag(tag): what the loaded tag holds. */
    List<V> tagged(TagKey<V> tag);
}
