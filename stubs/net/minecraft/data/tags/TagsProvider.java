// Minecraft/Forge stand-in.
package net.minecraft.data.tags;

import com.google.gson.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in: a tag's builder is the JSON array of its entry ids. */
public abstract class TagsProvider<T> implements DataProvider {
    private final ResourceKey<? extends Registry<T>> registry;
    private final PackOutput.PathProvider path;
    private final CompletableFuture<HolderLookup.Provider> lookup;
    private final Map<ResourceLocation, JsonArray> builders = new LinkedHashMap<>();
    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registry, CompletableFuture<HolderLookup.Provider> lookup, String modId, ExistingFileHelper helper) {
        path = output.m_245269_(PackOutput.Target.DATA_PACK, "tags/" + registry.location().m_135815_() + "s");
        this.registry = registry;
        this.lookup = lookup;
    }
    protected abstract void m_6577_(HolderLookup.Provider provider);
    protected TagAppender m_206424_(TagKey<T> tag) { return new TagAppender(builders.computeIfAbsent(tag.location(), id -> new JsonArray())); }
    public String m_6055_() { return "Tags"; }
    public CompletableFuture<TagLookup<T>> m_274426_() {
        // Completes with the lookup, even before m_6577_ has filled the builders; the game's waits
        // until they are filled.
        return lookup.thenApply(provider -> tag -> Optional.ofNullable(builders.get(tag.location())));
    }
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        return lookup.thenAccept(provider -> {
            m_6577_(provider);
            builders.forEach((id, values) -> {
                JsonObject json = new JsonObject();
                json.add("values", values);
                DataProvider.m_253162_(output, json, path.m_245731_(id));
            });
        });
    }
    /** Stand-in: the game's IntrinsicTagAppender adds a value itself, the mod's only call. */
    public class TagAppender {
        private final JsonArray builder;
        TagAppender(JsonArray builder) { this.builder = builder; }
        public TagAppender m_255245_(T value) {
            builder.add(ForgeRegistries.registry(registry).getKey(value).toString());
            return this;
        }
    }
    public interface TagLookup<T> extends Function<TagKey<T>, Optional<JsonArray>> {
    }
}
