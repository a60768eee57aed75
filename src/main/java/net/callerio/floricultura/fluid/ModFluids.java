/*
 * Registers six juices, each as a fluid type plus a source and a flowing fluid, and maps every
 * juice source to its bottle item. The vessel uses bottleOf to turn tank fluid into a bottle, and
 * the barrel uses juiceOf to turn a bottle back into 250 mB of fluid; both conversions read the
 * same table.
 */
package net.callerio.floricultura.fluid;

import java.util.Map;

import net.callerio.floricultura.Floricultura;
import net.callerio.floricultura.item.ModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModFluids {
    public static final DeferredRegister<FluidType> FLUID_TYPES = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, Floricultura.MOD_ID);
    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(ForgeRegistries.FLUIDS, Floricultura.MOD_ID);

    public static final RegistryObject<FlowingFluid> SOURCE_PURPLE_GRAPE_JUICE = juice("purple_grape_juice");
    public static final RegistryObject<FlowingFluid> SOURCE_WHITE_GRAPE_JUICE = juice("white_grape_juice");
    public static final RegistryObject<FlowingFluid> SOURCE_PINK_GRAPE_JUICE = juice("pink_grape_juice");
    public static final RegistryObject<FlowingFluid> SOURCE_BLUEBERRY_JUICE = juice("blueberry_juice");
    public static final RegistryObject<FlowingFluid> SOURCE_RASPBERRY_JUICE = juice("raspberry_juice");
    public static final RegistryObject<FlowingFluid> SOURCE_STRAWBERRY_JUICE = juice("strawberry_juice");

    /**
     * One bottle is 250 mB, so the 1000 mB tanks of the vessel and the barrel each hold four
     * bottles.
     */
    public static final int BOTTLE_AMOUNT = 250;

    /** Each juice and the bottle it fills, for the vessel and the barrel. */
    private static final Map<RegistryObject<FlowingFluid>, RegistryObject<Item>> BOTTLES = Map.of(
            SOURCE_PURPLE_GRAPE_JUICE, ModItems.PURPLE_GRAPES_BOTTLE,
            SOURCE_WHITE_GRAPE_JUICE, ModItems.WHITE_GRAPES_BOTTLE,
            SOURCE_PINK_GRAPE_JUICE, ModItems.ROSE_GRAPES_BOTTLE,
            SOURCE_BLUEBERRY_JUICE, ModItems.BLUEBERRY_BOTTLE,
            SOURCE_RASPBERRY_JUICE, ModItems.RASPBERRY_BOTTLE,
            SOURCE_STRAWBERRY_JUICE, ModItems.STRAWBERRY_BOTTLE);

    /**
     * Compares by identity against the source fluid only, so a flowing juice or an unmapped fluid
     * gives ItemStack.f_41583_. The keys are distinct, so Map.of's unordered iteration cannot
     * change the result.
     */
    public static ItemStack bottleOf(Fluid juice) {
        return BOTTLES.entrySet().stream().filter(e -> e.getKey().get() == juice).findFirst()
                .map(e -> new ItemStack(e.getValue().get())).orElse(ItemStack.f_41583_);
    }

    /**
     * Returns 250 mB of the matching source juice, or FluidStack.EMPTY when the item is not a
     * bottle in the table. Pink juice pairs with ROSE_GRAPES_BOTTLE.
     */
    public static FluidStack juiceOf(ItemStack bottle) {
        return BOTTLES.entrySet().stream().filter(e -> bottle.m_150930_(e.getValue().get())).findFirst()
                .map(e -> new FluidStack(e.getKey().get(), BOTTLE_AMOUNT)).orElse(FluidStack.EMPTY);
    }

    /** A juice as Forge takes it: its fluid type, source and flowing fluid. */
    private static RegistryObject<FlowingFluid> juice(String name) {
        RegistryObject<FluidType> type = FLUID_TYPES.register(name, () -> new FluidType(FluidType.Properties.create()));
        // A one-slot array lets the source and flowing suppliers refer to Properties that itself
        // needs both RegistryObjects. It is filled two lines below, before any supplier runs at
        // registration.
        ForgeFlowingFluid.Properties[] properties = new ForgeFlowingFluid.Properties[1];
        RegistryObject<FlowingFluid> source = FLUIDS.register(name, () -> new ForgeFlowingFluid.Source(properties[0]));
        RegistryObject<FlowingFluid> flowing = FLUIDS.register("flowing_" + name, () -> new ForgeFlowingFluid.Flowing(properties[0]));
        properties[0] = new ForgeFlowingFluid.Properties(type, source, flowing);
        return source;
    }

    public static void register(IEventBus eventBus) {
        FLUID_TYPES.register(eventBus);
        FLUIDS.register(eventBus);
    }
}
