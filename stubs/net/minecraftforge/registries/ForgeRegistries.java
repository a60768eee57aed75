// Minecraft/Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.*;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.fluids.FluidType;

public class ForgeRegistries {
    /**
     * ALL holds only the eight registries created below, and they start with no vanilla entries,
     * unlike Forge, which holds the game's own blocks, items and fluids before mods register.
     */
    public static final Map<ResourceKey<? extends Registry<?>>, ForgeRegistry<?>> ALL = new LinkedHashMap<>();
    public static final IForgeRegistry<Block> BLOCKS = create("block");
    private static final IForgeRegistry<FluidType> FLUID_TYPE_REGISTRY = create(Keys.FLUID_TYPES);
    public static final Supplier<IForgeRegistry<FluidType>> FLUID_TYPES = () -> FLUID_TYPE_REGISTRY;
    public static final IForgeRegistry<Fluid> FLUIDS = create("fluid");
    public static final IForgeRegistry<Item> ITEMS = create("item");
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = create("block_entity_type");
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = create("menu");
    public static final IForgeRegistry<RecipeType<?>> RECIPE_TYPES = create("recipe_type");
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = create("recipe_serializer");
    public static class Keys {
        public static final ResourceKey<Registry<FluidType>> FLUID_TYPES = ResourceKey.m_135788_(new ResourceLocation("forge", "fluid_type"));
        public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS = ResourceKey.m_135788_(new ResourceLocation("forge", "biome_modifier"));
    }
    static {
        // The vanilla content the mod names, registered as the game does before any mod loads.
        Object[] vanilla = {Blocks.f_50016_, Items.f_41852_, Fluids.f_76191_};
    }
    private static <V> IForgeRegistry<V> create(String name) {
        return create(ResourceKey.m_135788_(new ResourceLocation(name)));
    }
    private static <V> IForgeRegistry<V> create(ResourceKey<Registry<V>> key) {
        ForgeRegistry<V> registry = new ForgeRegistry<>(key);
        ALL.put(key, registry);
        return registry;
    }
    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> registry(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) ALL.get(key);
    }
}
