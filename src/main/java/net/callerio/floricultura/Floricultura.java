/*
 * Entry point that hands the mod event bus to each of the mod's deferred registers when the mod is
 * constructed, and on the client binds the fermentation barrel's menu type to its screen during
 * client setup. The registers only collect suppliers here; Forge builds the objects later, when it
 * fires the registry events.
 */
package net.callerio.floricultura;

import net.callerio.floricultura.block.ModBlocks;
import net.callerio.floricultura.block.entity.ModBlockEntities;
import net.callerio.floricultura.fluid.ModFluids;
import net.callerio.floricultura.item.ModItems;
import net.callerio.floricultura.recipe.ModRecipes;
import net.callerio.floricultura.screen.FermentationBarrelScreen;
import net.callerio.floricultura.screen.ModMenuTypes;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(Floricultura.MOD_ID)
public class Floricultura {
    public static final String MOD_ID = "floricultura";

    public Floricultura() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // ModBlocks is touched first, and its static setup already reaches into ModItems.ITEMS to
        // add one block item for each registerBlock call.
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModFluids.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModRecipes.register(modEventBus);
    }

    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            MenuScreens.m_96206_(ModMenuTypes.FERMENTATION_BARREL_MENU.get(), FermentationBarrelScreen::new);
        }
    }
}
