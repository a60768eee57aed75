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
    public ResourceKey<Registry<V>> getRegistryKey() { return key; }
    public void register(ResourceLocation id, V value) {
        if (byId.containsKey(id) || byValue.containsKey(value)) throw new IllegalStateException("Duplicate registration " + id);
        byId.put(id, value);
        byValue.put(value, id);
    }
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    /**
     * An unknown id gives null here, whereas Forge's defaulted registries, such as blocks and
     * items, give their default entry.
     */
    public V getValue(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation getKey(V value) { return byValue.get(value); }
    public Set<ResourceLocation> getKeys() { return byId.keySet(); }
    public Iterator<V> iterator() { return byId.values().iterator(); }
    public List<V> tagged(TagKey<V> tag) { return tags.getOrDefault(tag, List.of()); }
    public void bindTag(TagKey<V> tag, List<V> values) { tags.put(tag, values); }
}
