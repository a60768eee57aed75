// Minecraft/Forge stand-in.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends ArrayList<E> {
    private NonNullList(Collection<E> values) { super(values); }
    public static <E> NonNullList<E> m_122779_() { return new NonNullList<>(List.of()); }
    /**
     * This list can grow here, while the game's fixed-size list rejects add.
     */
    public static <E> NonNullList<E> m_122780_(int size, E fill) { return new NonNullList<>(Collections.nCopies(size, Objects.requireNonNull(fill))); }
    @SafeVarargs
    public static <E> NonNullList<E> m_122783_(E fill, E... values) { return new NonNullList<>(Arrays.asList(values)); }
    public E set(int i, E value) { return super.set(i, Objects.requireNonNull(value)); }
}
