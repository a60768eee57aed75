/*
 * Declares six placed feature keys and bootstraps each one by pairing a configured feature from
 * ModConfiguredFeatures with a list of placement modifiers. bootstrap takes a configured feature
 * lookup from the context and resolves each holder through the key constants of
 * ModConfiguredFeatures. ModBiomeModifiers in turn resolves these placed keys, forming the chain
 * from configured feature to placed feature to biome modifier. Every entry uses the same four
 * modifiers in the same order. The only difference between entries is the rarity value: 3 for the
 * three grapes and 4 for the three berries.
 */
package net.callerio.floricultura.worldgen;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class ModPlacedFeatures {
    /**
     * Each placed key reuses its configured feature's name with a _placed suffix, in the placed
     * feature registry.
     */
    public static final ResourceKey<PlacedFeature> WILD_PURPLE_GRAPES_PLACED_KEY = registerKey(
            "wild_purple_grapes_placed");
    public static final ResourceKey<PlacedFeature> WILD_WHITE_GRAPES_PLACED_KEY = registerKey(
            "wild_white_grapes_placed");
    public static final ResourceKey<PlacedFeature> WILD_PINK_GRAPES_PLACED_KEY = registerKey("wild_pink_grapes_placed");
    public static final ResourceKey<PlacedFeature> WILD_BLUEBERRY_PLACED_KEY = registerKey("wild_blueberry_placed");
    public static final ResourceKey<PlacedFeature> WILD_RASPBERRY_PLACED_KEY = registerKey("wild_raspberry_placed");
    public static final ResourceKey<PlacedFeature> WILD_STRAWBERRY_PLACED_KEY = registerKey("wild_strawberry_placed");

    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        // A single lookup serves all six entries. Each holder is resolved by a constant from
        // ModConfiguredFeatures, so renaming a configured key there carries through here
        // automatically.
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatureRegistry = context
                .m_255420_(Registries.f_256911_);

        // Modifiers run in list order, each working on the positions the previous one produced, so
        // reordering them changes where and how often a patch lands. The grapes pass 3 to
        // RarityFilter.
        register(context, WILD_PURPLE_GRAPES_PLACED_KEY,
                configuredFeatureRegistry.m_255043_(ModConfiguredFeatures.WILD_PURPLE_GRAPES_KEY),
                List.of(RarityFilter.m_191900_(3),
                        InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_()));
        register(context, WILD_WHITE_GRAPES_PLACED_KEY,
                configuredFeatureRegistry.m_255043_(ModConfiguredFeatures.WILD_WHITE_GRAPES_KEY),
                List.of(RarityFilter.m_191900_(3),
                        InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_()));
        register(context, WILD_PINK_GRAPES_PLACED_KEY,
                configuredFeatureRegistry.m_255043_(ModConfiguredFeatures.WILD_PINK_GRAPES_KEY),
                List.of(RarityFilter.m_191900_(3),
                        InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_()));
        // The berries pass 4 to RarityFilter instead of the grapes' 3; the rest of the list is
        // identical.
        register(context, WILD_BLUEBERRY_PLACED_KEY,
                configuredFeatureRegistry.m_255043_(ModConfiguredFeatures.WILD_BLUEBERRY_KEY),
                List.of(RarityFilter.m_191900_(4),
                        InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_()));
        register(context, WILD_RASPBERRY_PLACED_KEY,
                configuredFeatureRegistry.m_255043_(ModConfiguredFeatures.WILD_RASPBERRY_KEY),
                List.of(RarityFilter.m_191900_(4),
                        InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_()));
        register(context, WILD_STRAWBERRY_PLACED_KEY,
                configuredFeatureRegistry.m_255043_(ModConfiguredFeatures.WILD_STRAWBERRY_KEY),
                List.of(RarityFilter.m_191900_(4),
                        InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_()));

    }

    /**
     * Builds keys in the placed feature registry under the floricultura namespace. For example,
     * "wild_blueberry_placed" gives floricultura:wild_blueberry_placed.
     */
    public static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("floricultura", name));
    }

    private static void register(BootstapContext<PlacedFeature> context,
            ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?, ?>> configuration,
            List<PlacementModifier> modifiers) {
        // List.copyOf gives the PlacedFeature an unmodifiable copy, so later changes to the
        // caller's list cannot reach it. It also throws if the list holds a null modifier.
        context.m_255272_(key, new PlacedFeature(configuration, List.copyOf(modifiers)));
    }
}
