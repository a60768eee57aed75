// Stand-in for Minecraft 1.20.1 / Forge 47: only what the mod calls.
package net.minecraftforge.registries.tags;

import net.minecraft.tags.TagKey;

public interface ITagManager<V> {
    ITag<V> getTag(TagKey<V> name);
}
