// Minecraft/Forge stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class RegistrySetBuilder {
    private final Map<ResourceKey<?>, RegistryBootstrap<?>> entries = new LinkedHashMap<>();
    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.put(key, bootstrap);
        return this;
    }
    /** Stand-in: runs the bootstraps in order and returns the entries; fails on an unregistered key of these registries. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<ResourceKey<?>, Object> buildEntries() {
        Map<ResourceKey<?>, Object> values = new LinkedHashMap<>();
        Map<ResourceKey<?>, Holder.Reference> refs = new HashMap<>();
        BootstapContext context = new BootstapContext() {
            public Holder.Reference m_255272_(ResourceKey key, Object value) {
                if (values.put(key, value) != null) throw new IllegalStateException("Duplicate registration for " + key.location());
                Holder.Reference ref = refs.computeIfAbsent(key, Holder.Reference::new);
                ref.m_247654_(value);
                return ref;
            }
            public HolderGetter m_255420_(ResourceKey registry) {
                return new HolderGetter() {
                    // A registry outside this builder gives an unbound reference here, while the
                    // game resolves it from existing registries.
                    public Holder.Reference m_255043_(ResourceKey key) { return entries.containsKey(registry) ? refs.computeIfAbsent(key, Holder.Reference::new) : new Holder.Reference(key); }
                    public HolderSet.Named m_254956_(TagKey tag) { return new HolderSet.Named(tag); }
                };
            }
        };
        entries.values().forEach(bootstrap -> bootstrap.m_254966_(context));
        refs.values().forEach(ref -> {
            if (!ref.isBound()) throw new IllegalStateException("Unbound value " + ref.m_205785_().location() + " in " + ref.m_205785_().registryName());
        });
        return values;
    }
    public interface RegistryBootstrap<T> {
        void m_254966_(BootstapContext<T> context);
    }
}
