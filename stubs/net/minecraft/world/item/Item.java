// Minecraft/Forge stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public static final Map<Block, Item> f_41373_ = new HashMap<>();
    public Item(Properties properties) {}
    @Override public Item m_5456_() { return this; }
    public int m_41459_() { return 64; }
    @Override public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }
    /** No item the mod makes changes the defaults, so the stand-in keeps none. */
    public static class Properties {
    }
}
