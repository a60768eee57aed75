// Stand-in for Minecraft 1.20.1 / Forge 47: only what the mod calls.
package net.minecraftforge.registries.tags;

import java.util.stream.Stream;

public interface ITag<V> extends Iterable<V> {
    boolean contains(V value);

    Stream<V> stream();
}
