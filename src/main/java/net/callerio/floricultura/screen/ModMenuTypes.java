/*
 * Registers the mod's one menu type, the fermentation barrel's, in a deferred register; the entry
 * exists only after register has attached that register to the mod event bus.
 */
package net.callerio.floricultura.screen;

import net.callerio.floricultura.Floricultura;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, Floricultura.MOD_ID);

    public static final RegistryObject<MenuType<FermentationBarrelMenu>> FERMENTATION_BARREL_MENU =
            MENUS.register("fermentation_barrel_menu", () -> IForgeMenuType.create(FermentationBarrelMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
