/*
 * Declares tag keys under the floricultura namespace: block tags sit in the nested Blocks class
 * and item tags in Items. Each key is built once, as a static final field, by a private helper
 * that pairs the namespace with the given name.
 */
package net.callerio.floricultura.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {

    public static class Blocks {
        public static final TagKey<Block> FLORES = tag("flores");


        private static TagKey<Block> tag(String name) {
            return BlockTags.create(new ResourceLocation("floricultura", name));
        }
    }

    public static class Items {
        public static final TagKey<Item> FERMENTABLE_JUICES = tag("fermentable_juices");
        public static final TagKey<Item> WINE_INGREDIENTS = tag("wine_ingredients");
        public static final TagKey<Item> PRESSABLE_BERRIES = tag("pressable_berries");


        /**
         * This is kept apart from the Blocks helper because item tags need ItemTags.create and the
         * TagKey<Item> type. For example, "wine_ingredients" becomes
         * floricultura:wine_ingredients.
         */
        private static TagKey<Item> tag(String name) {
            return ItemTags.create(new ResourceLocation("floricultura", name));
        }
    }
}
