// Minecraft/Forge stand-in.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.*;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
    private final Function<T, ResourceLocation> key;
    protected IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registry, CompletableFuture<HolderLookup.Provider> lookup,
                                          Function<T, ResourceLocation> key, String modId, ExistingFileHelper helper) {
        super(output, registry, lookup, modId, helper);
        this.key = key;
    }
    protected IntrinsicTagAppender m_206424_(TagKey<T> tag) { return new IntrinsicTagAppender(super.m_206424_(tag)); }
    public class IntrinsicTagAppender extends TagAppender<T> {
        IntrinsicTagAppender(TagAppender<T> appender) { super(appender.builder); }
        public IntrinsicTagAppender m_255245_(T value) {
            builder.add(key.apply(value).toString());
            return this;
        }
    }
}
