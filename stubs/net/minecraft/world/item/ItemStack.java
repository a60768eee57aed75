// Minecraft/Forge stand-in.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

/**
 * Unlike Minecraft, stacks carry no NBT, so copies, equality and saving cover only item and count.
 */
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
    private final @Nullable Item item;
    private int count;
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }
    public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41769_(int amount) { count += amount; }
    public void m_41774_(int amount) { count -= amount; }
    public int m_41741_() { return m_41720_().m_41459_(); }
    public boolean m_150930_(Item item) { return m_41720_() == item; }
    public boolean m_204117_(TagKey<Item> tag) { return ForgeRegistries.ITEMS.tagged(tag).contains(m_41720_()); }
    public ItemStack m_41777_() { return m_255036_(count); }
    public ItemStack m_255036_(int count) { return m_41619_() ? f_41583_ : new ItemStack(item, count); }
    public CompoundTag m_41739_(CompoundTag nbt) {
        nbt.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
        nbt.m_128344_("Count", (byte) count);
        return nbt;
    }
    public static ItemStack m_41712_(CompoundTag nbt) {
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.m_128461_("id"))), nbt.m_128445_("Count"));
    }
    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_150930_(b.m_41720_());
    }
    public static boolean m_41728_(ItemStack a, ItemStack b) { return m_150942_(a, b) && a.m_41613_() == b.m_41613_(); }
}
