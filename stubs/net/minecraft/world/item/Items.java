// Minecraft/Forge stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_151052_ = register("copper_ingot");
    public static final Item f_151079_ = register("glow_berries");
    public static final Item f_41837_ = register("oak_log");
    public static final Item f_41869_ = register("piston");
    public static final Item f_41904_ = register("glass");
    public static final Item f_41914_ = register("oak_slab");
    public static final Item f_42398_ = register("stick");
    public static final Item f_42404_ = register("wheat_seeds");
    public static final Item f_42451_ = register("redstone");
    public static final Item f_42499_ = register("bone_meal");
    public static final Item f_42501_ = register("sugar");
    public static final Item f_42590_ = register("glass_bottle");
    public static final Item f_42594_ = register("cobblestone");
    public static final Item f_42768_ = register("barrel");
    public static final Item f_42780_ = register("sweet_berries");
    private static Item register(String name) {
        // Each item here is a plain Item, unlike Minecraft, where seeds, berries, logs and other
        // placeable items are block items.
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
