/*
 * Container behind the barrel screen on both sides. It holds three slots over the block entity's
 * item handler, the player's inventory, and the two progress values. Shift-clicks route items by
 * the juice tag, and the scaled progress drives a 26-pixel bar.
 */
package net.callerio.floricultura.screen;

import net.callerio.floricultura.block.ModBlocks;
import net.callerio.floricultura.block.entity.FermentationBarrelBlockEntity;
import net.callerio.floricultura.util.ModTags;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/** Slots 0-2: the barrel's ingredient, juice bottle and output; 3-38: the player's inventory. */
public class FermentationBarrelMenu extends AbstractContainerMenu {
    private static final int BAR_HEIGHT = 26; // pixels
    public final FermentationBarrelBlockEntity blockEntity;
    private final ContainerData data;

    /**
     * Client-side constructor. It finds the block entity at the position read from the buffer, in
     * the player's level, and starts with an empty two-value data set.
     */
    public FermentationBarrelMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        this(id, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(2));
    }

    public FermentationBarrelMenu(int id, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.FERMENTATION_BARREL_MENU.get(), id);
        this.blockEntity = (FermentationBarrelBlockEntity) entity;
        this.data = data;
        IItemHandler items = blockEntity.getItemHandler();
        m_38897_(new SlotItemHandler(items, 0, 56, 17));
        m_38897_(new SlotItemHandler(items, 1, 56, 53));
        m_38897_(new SlotItemHandler(items, 2, 116, 35));
        // Inventory indexes 9-35 fill three rows starting at y 84: index 9 lands at (8, 84) and 35
        // at (152, 120). The hotbar row follows at y 142, so menu slots 3-29 are the main
        // inventory and 30-38 the hotbar.
        for (int i = 9; i < 36; i++) m_38897_(new Slot(inv, i, 8 + i % 9 * 18, 66 + i / 9 * 18));
        for (int i = 0; i < 9; i++) m_38897_(new Slot(inv, i, 8 + i * 18, 142));
        m_38884_(data);
    }

    public boolean isCrafting() { return data.m_6413_(0) > 0; }

    public int getScaledProgress() {
        int progress = data.m_6413_(0), max = data.m_6413_(1);
        // With progress 10 of 40 the bar is 10 * 26 / 40 = 6 pixels. A max of 0, before any recipe
        // has been seen, gives 0 instead of a division by zero.
        return max == 0 ? 0 : progress * BAR_HEIGHT / max;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = f_38839_.get(index);
        if (!slot.m_6657_()) return ItemStack.f_41583_;
        ItemStack stack = slot.m_7993_(), copy = stack.m_41777_();
        // Items from the player go only to slot 1 when tagged as fermentable juice and otherwise
        // only to slot 0, so nothing is ever moved into output slot 2. Items in the barrel slots
        // move into the player's range, filled from the end.
        int target = stack.m_204117_(ModTags.Items.FERMENTABLE_JUICES) ? 1 : 0;
        if (!(index < 3 ? m_38903_(stack, 3, f_38839_.size(), true) : m_38903_(stack, target, target + 1, false))) {
            return ItemStack.f_41583_;
        }
        if (stack.m_41619_()) slot.m_5852_(ItemStack.f_41583_);
        else slot.m_6654_();
        slot.m_142406_(player, stack);
        return copy;
    }

    @Override
    public boolean m_6875_(Player player) {
        return m_38889_(ContainerLevelAccess.m_39289_(blockEntity.m_58904_(), blockEntity.m_58899_()),
                player, ModBlocks.FERMENTATION_BARREL.get());
    }
}
