/*
 * Declares the mod's plain items (fruit, juice bottles and a few others) and six seed items that
 * place the crop blocks. All of them go into one deferred register that ModBlocks also fills with
 * its block items.
 */
package net.callerio.floricultura.item;

import java.util.function.Supplier;

import net.callerio.floricultura.Floricultura;
import net.callerio.floricultura.block.ModBlocks;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, Floricultura.MOD_ID);

    public static final RegistryObject<Item> PURPLE_GRAPES = item("purple_grapes");
    public static final RegistryObject<Item> WHITE_GRAPES = item("white_grapes");
    public static final RegistryObject<Item> PINK_GRAPES = item("pink_grapes");
    public static final RegistryObject<Item> BLUEBERRY = item("blueberry");
    public static final RegistryObject<Item> RASPBERRY = item("raspberry");
    public static final RegistryObject<Item> STRAWBERRY = item("strawberry");

    /**
     * The crop is read inside a lambda because ModBlocks starts its setup first and reaches
     * ModItems.ITEMS before its crop fields are assigned. Passing ModBlocks.PURPLE_GRAPES_CROP
     * directly here would capture null.
     */
    public static final RegistryObject<Item> PURPLE_GRAPES_SEEDS = seeds("purple_grapes_seeds", () -> ModBlocks.PURPLE_GRAPES_CROP.get());
    public static final RegistryObject<Item> WHITE_GRAPES_SEEDS = seeds("white_grapes_seeds", () -> ModBlocks.WHITE_GRAPES_CROP.get());
    public static final RegistryObject<Item> PINK_GRAPES_SEEDS = seeds("pink_grapes_seeds", () -> ModBlocks.PINK_GRAPES_CROP.get());
    public static final RegistryObject<Item> BLUEBERRY_SEEDS = seeds("blueberry_seeds", () -> ModBlocks.BLUEBERRY_CROP.get());
    public static final RegistryObject<Item> RASPBERRY_SEEDS = seeds("raspberry_seeds", () -> ModBlocks.RASPBERRY_CROP.get());
    public static final RegistryObject<Item> STRAWBERRY_SEEDS = seeds("strawberry_seeds", () -> ModBlocks.STRAWBERRY_CROP.get());

    public static final RegistryObject<Item> PURPLE_GRAPES_BOTTLE = item("purple_grapes_bottle");
    public static final RegistryObject<Item> WHITE_GRAPES_BOTTLE = item("white_grapes_bottle");
    public static final RegistryObject<Item> ROSE_GRAPES_BOTTLE = item("rose_grapes_bottle");
    public static final RegistryObject<Item> BLUEBERRY_BOTTLE = item("blueberry_bottle");
    public static final RegistryObject<Item> RASPBERRY_BOTTLE = item("raspberry_bottle");
    public static final RegistryObject<Item> STRAWBERRY_BOTTLE = item("strawberry_bottle");
    public static final RegistryObject<Item> WINE_BOTTLE = item("wine_bottle");

    public static final RegistryObject<Item> OVERLOADED_COPPER = item("overloaded_copper");

    /**
     * Each supplier call builds a new Item with default properties.
     */
    private static RegistryObject<Item> item(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    /**
     * ItemNameBlockItem places the given crop block when used; the crop supplier is called only
     * when the item itself is built.
     */
    private static RegistryObject<Item> seeds(String name, Supplier<Block> crop) {
        return ITEMS.register(name, () -> new ItemNameBlockItem(crop.get(), new Item.Properties()));
    }

    /**
     * This also registers the block items that ModBlocks.registerBlock added to ITEMS.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
