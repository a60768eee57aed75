// Minecraft/Forge stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> f_41373_ = new HashMap<>();
    public Item(Properties properties) {}
    public Item m_5456_() { return this; }
    /**
     * Fixed 64, unlike Minecraft's per-item limit.
     */
    public int m_41459_() { return 64; }
    public static class Properties {
    }
}
