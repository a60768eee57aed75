// Minecraft/Forge stand-in.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> implements IForgeMenuType<T> {
    private final MenuSupplier<T> f_39981_;
    public MenuType(MenuSupplier<T> constructor) { f_39981_ = constructor; }
    public T create(int id, Inventory inventory, FriendlyByteBuf extraData) {
        return f_39981_ instanceof IContainerFactory<T> factory ? factory.create(id, inventory, extraData) : f_39981_.m_39994_(id, inventory);
    }
    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T m_39994_(int id, Inventory inventory);
    }
}
