/*
 * Declares the mod's blocks in one deferred register: four blocks added through registerBlock that
 * also get a same-named block item, six wild bushes, and six crops that only the seed items place.
 * Each entry is a supplier, so no block exists until the block registry event runs it. Bushes and
 * crops share property helpers, and each crop is tied to the fruit item it yields through that
 * item's RegistryObject.
 */
package net.callerio.floricultura.block;

import java.util.function.Supplier;

import net.callerio.floricultura.Floricultura;
import net.callerio.floricultura.block.custom.BerryCropBlock;
import net.callerio.floricultura.block.custom.FermentationBarrelBlock;
import net.callerio.floricultura.block.custom.GrapesCropBlock;
import net.callerio.floricultura.block.custom.WoodenVesselBlock;
import net.callerio.floricultura.item.ModItems;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, Floricultura.MOD_ID);

    public static final RegistryObject<Block> STAKE = registerBlock("stake",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60955_()));
    public static final RegistryObject<Block> BERRY_PRESS = registerBlock("berry_press",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
    public static final RegistryObject<Block> WOODEN_VESSEL = registerBlock("wooden_vessel",
            () -> new WoodenVesselBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60955_()));
    public static final RegistryObject<Block> FERMENTATION_BARREL = registerBlock("fermentation_barrel",
            () -> new FermentationBarrelBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));

    // Wild bushes that worldgen places.
    public static final RegistryObject<Block> WILD_PURPLE_GRAPES = BLOCKS.register("wild_purple_grapes", ModBlocks::wildBush);
    /**
     * ModBlocks::wildBush runs once per registration, so each of the six bush entries gets its own
     * BushBlock instance instead of a shared one.
     */
    public static final RegistryObject<Block> WILD_WHITE_GRAPES = BLOCKS.register("wild_white_grapes", ModBlocks::wildBush);
    public static final RegistryObject<Block> WILD_PINK_GRAPES = BLOCKS.register("wild_pink_grapes", ModBlocks::wildBush);
    public static final RegistryObject<Block> WILD_BLUEBERRY = BLOCKS.register("wild_blueberry", ModBlocks::wildBush);
    public static final RegistryObject<Block> WILD_RASPBERRY = BLOCKS.register("wild_raspberry", ModBlocks::wildBush);
    public static final RegistryObject<Block> WILD_STRAWBERRY = BLOCKS.register("wild_strawberry", ModBlocks::wildBush);

    // The crops that the seeds plant.
    public static final RegistryObject<Block> BLUEBERRY_CROP = BLOCKS.register("blueberry_crop",
            () -> new BerryCropBlock(crop(), ModItems.BLUEBERRY));
    /**
     * The fruit is passed as its RegistryObject rather than resolved with get(), because the block
     * registry is filled before the item registry; the grape crops below follow the same pattern
     * with GrapesCropBlock.
     */
    public static final RegistryObject<Block> RASPBERRY_CROP = BLOCKS.register("raspberry_crop",
            () -> new BerryCropBlock(crop(), ModItems.RASPBERRY));
    public static final RegistryObject<Block> STRAWBERRY_CROP = BLOCKS.register("strawberry_crop",
            () -> new BerryCropBlock(crop(), ModItems.STRAWBERRY));
    public static final RegistryObject<Block> PURPLE_GRAPES_CROP = BLOCKS.register("purple_grapes_crop",
            () -> new GrapesCropBlock(crop(), ModItems.PURPLE_GRAPES));
    public static final RegistryObject<Block> WHITE_GRAPES_CROP = BLOCKS.register("white_grapes_crop",
            () -> new GrapesCropBlock(crop(), ModItems.WHITE_GRAPES));
    public static final RegistryObject<Block> PINK_GRAPES_CROP = BLOCKS.register("pink_grapes_crop",
            () -> new GrapesCropBlock(crop(), ModItems.PINK_GRAPES));

    /**
     * Returns a new block with fresh properties on every call, based on Blocks.f_50685_ with
     * m_60955_ and m_60910_ added.
     */
    private static Block wildBush() {
        return new BushBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50685_).m_60955_().m_60910_());
    }

    /**
     * Shared by all six crop blocks; each call returns a new Properties object based on
     * Blocks.f_50092_ with m_60955_ and m_60910_.
     */
    private static BlockBehaviour.Properties crop() {
        return BlockBehaviour.Properties.m_60926_(Blocks.f_50092_).m_60955_().m_60910_();
    }

    /**
     * Registers the block, then a BlockItem under the same name in ModItems.ITEMS whose supplier
     * calls registered.get(). This works only because blocks are built before items, and it means
     * every block registered here also exists as an item.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> registered = BLOCKS.register(name, block);
        ModItems.ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        return registered;
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
