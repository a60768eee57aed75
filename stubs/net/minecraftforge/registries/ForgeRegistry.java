// Stand-in for Minecraft 1.20.1 / Forge 47: only what the mod calls.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.tags.ITag;
import net.minecraftforge.registries.tags.ITagManager;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();
    private final Map<TagKey<V>, List<V>> tags = new HashMap<>();

    ForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; }

    @Override public ResourceKey<Registry<V>> getRegistryKey() { return key; }

    @Override public void register(ResourceLocation id, V value) {
        if (byId.containsKey(id) || byValue.containsKey(value)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        byId.put(id, value);
        byValue.put(value, id);
    }

    @Override public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    @Override public V getValue(ResourceLocation id) { return byId.get(id); }
    @Override public ResourceLocation getKey(V value) { return byValue.get(value); }
    @Override public Set<ResourceLocation> getKeys() { return byId.keySet(); }
    @Override public Collection<V> getValues() { return byId.values(); }
    @Override public Iterator<V> iterator() { return byId.values().iterator(); }

    /** What the data load does when it reads a tag file of this registry. */
    public void bindTag(TagKey<V> tag, List<V> values) { tags.put(tag, values); }

    @Override public ITagManager<V> tags() {
        return name -> {
            List<V> values = tags.getOrDefault(name, List.of());
            return new ITag<>() {
                public boolean contains(V value) { return values.contains(value); }
                public Stream<V> stream() { return values.stream(); }
                public Iterator<V> iterator() { return values.iterator(); }
            };
        };
    }
}
