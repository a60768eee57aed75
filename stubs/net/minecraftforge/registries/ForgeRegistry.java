// Minecraft/Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();
    private final Map<TagKey<V>, List<V>> tags = new HashMap<>();
    ForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; }
    @Override public ResourceKey<Registry<V>> getRegistryKey() { return key; }
    @Override public void register(ResourceLocation id, V value) {
        if (byId.containsKey(id) || byValue.containsKey(value)) throw new IllegalStateException("Duplicate registration " + id);
        byId.put(id, value);
        byValue.put(value, id);
    }
    @Override public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    @Override public V getValue(ResourceLocation id) { return byId.get(id); }
    @Override public ResourceLocation getKey(V value) { return byValue.get(value); }
    @Override public Set<ResourceLocation> getKeys() { return byId.keySet(); }
    @Override public Iterator<V> iterator() { return byId.values().iterator(); }
    @Override public List<V> tagged(TagKey<V> tag) { return tags.getOrDefault(tag, List.of()); }
    public void bindTag(TagKey<V> tag, List<V> values) { tags.put(tag, values); }
}
