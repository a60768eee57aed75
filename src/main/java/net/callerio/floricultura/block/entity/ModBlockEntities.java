/*
 * Registers the block entity types for the wooden vessel and the fermentation barrel, each valid
 * only on its own block. The block entity constructors call get() on these entries, so neither
 * block entity can be created before this register has been fired.
 */
package net.callerio.floricultura.block.entity;

import net.callerio.floricultura.Floricultura;
import net.callerio.floricultura.block.ModBlocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, Floricultura.MOD_ID);

    /**
     * Registered under the name crushing_grapes, but it holds WoodenVesselBlockEntity, whose
     * constructor uses this entry.
     */
    public static final RegistryObject<BlockEntityType<WoodenVesselBlockEntity>> CRUSHING_GRAPES =
            BLOCK_ENTITIES.register("crushing_grapes", () -> BlockEntityType.Builder.m_155273_(
                    WoodenVesselBlockEntity::new, ModBlocks.WOODEN_VESSEL.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<FermentationBarrelBlockEntity>> FERMENTATION_BARREL =
            BLOCK_ENTITIES.register("fermentation_barrel", () -> BlockEntityType.Builder.m_155273_(
                    FermentationBarrelBlockEntity::new, ModBlocks.FERMENTATION_BARREL.get()).m_58966_(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
