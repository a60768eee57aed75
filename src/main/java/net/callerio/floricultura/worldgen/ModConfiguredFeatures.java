/*
 * Defines six configured feature keys and bootstraps each one as a patch configuration that places
 * one wild fruit block from ModBlocks. Each configuration comes from createRandomPatch or
 * createSnowyPatch. Both wrap a single-block placement in a block predicate filter and pass a try
 * count to FeatureUtils. The keys are public because ModPlacedFeatures resolves its configured
 * features through these constants. Every entry passes the same feature, Feature.f_65763_, and
 * differs only in its block, its try count and which patch builder it uses.
 */
package net.callerio.floricultura.worldgen;

import java.util.List;

import net.callerio.floricultura.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class ModConfiguredFeatures {
    /**
     * Keys go into the configured feature registry under the floricultura namespace. The names
     * here, without the _placed suffix, are what ModPlacedFeatures builds on.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> WILD_PURPLE_GRAPES_KEY = registerKey(
            "wild_purple_grapes");
    public static final ResourceKey<ConfiguredFeature<?, ?>> WILD_WHITE_GRAPES_KEY = registerKey("wild_white_grapes");
    public static final ResourceKey<ConfiguredFeature<?, ?>> WILD_PINK_GRAPES_KEY = registerKey("wild_pink_grapes");
    public static final ResourceKey<ConfiguredFeature<?, ?>> WILD_BLUEBERRY_KEY = registerKey("wild_blueberry");
    public static final ResourceKey<ConfiguredFeature<?, ?>> WILD_RASPBERRY_KEY = registerKey("wild_raspberry");
    public static final ResourceKey<ConfiguredFeature<?, ?>> WILD_STRAWBERRY_KEY = registerKey("wild_strawberry");

    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {

        register(context, WILD_PURPLE_GRAPES_KEY, Feature.f_65763_,
                createRandomPatch(BlockStateProvider.m_191382_(ModBlocks.WILD_PURPLE_GRAPES.get()), 16));
        // White grapes are the only fruit that uses the snowy patch. That patch widens both the
        // set of blocks allowed at the target spot and the set allowed underneath.
        register(context, WILD_WHITE_GRAPES_KEY, Feature.f_65763_,
                createSnowyPatch(BlockStateProvider.m_191382_(ModBlocks.WILD_WHITE_GRAPES.get()), 16));
        register(context, WILD_PINK_GRAPES_KEY, Feature.f_65763_,
                createRandomPatch(BlockStateProvider.m_191382_(ModBlocks.WILD_PINK_GRAPES.get()), 16));
        // Blueberries pass 32 as the try count, double the 16 that every other fruit uses.
        register(context, WILD_BLUEBERRY_KEY, Feature.f_65763_,
                createRandomPatch(BlockStateProvider.m_191382_(ModBlocks.WILD_BLUEBERRY.get()), 32));
        register(context, WILD_RASPBERRY_KEY, Feature.f_65763_,
                createRandomPatch(BlockStateProvider.m_191382_(ModBlocks.WILD_RASPBERRY.get()), 16));
        register(context, WILD_STRAWBERRY_KEY, Feature.f_65763_,
                createRandomPatch(BlockStateProvider.m_191382_(ModBlocks.WILD_STRAWBERRY.get()), 16));
    }

    /**
     * Public so that ModPlacedFeatures can refer to these keys. For example, "wild_raspberry"
     * becomes floricultura:wild_raspberry in the configured feature registry.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("floricultura", name));
    }

    /**
     * The generic bounds tie the configuration type to the feature. Because every call here passes
     * a RandomPatchConfiguration, the compiler rejects any feature that does not accept that type.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(
            BootstapContext<ConfiguredFeature<?, ?>> context,
            ResourceKey<ConfiguredFeature<?, ?>> key,
            F feature, FC configuration) {
        context.m_255272_(key, new ConfiguredFeature<>(feature, configuration));
    }

    private static RandomPatchConfiguration createRandomPatch(BlockStateProvider pBlock, int tries) {
        // Builds a single-block placement of pBlock guarded by one predicate filter that combines
        // two checks. The first matches one block at the offset BlockPos.f_121853_. The second
        // matches either of two blocks at the offset derived from it by m_7495_. Only positions
        // passing the combined predicate receive the block, and tries sets how many positions
        // FeatureUtils attempts.
        return FeatureUtils.m_206470_(tries, PlacementUtils.m_206502_(Feature.f_65741_,
                new SimpleBlockConfiguration(pBlock),
                new PlacementModifier[] { BlockPredicateFilter.m_191576_(
                        BlockPredicate.m_190404_(
                                BlockPredicate.m_224774_(BlockPos.f_121853_, Blocks.f_50016_),
                                BlockPredicate.m_224771_(BlockPos.f_121853_.m_7495_(),
                                        List.of(Blocks.f_50440_, Blocks.f_50493_))))
                }));

    }

    /**
     * Differs from createRandomPatch only in its predicate. The first check takes a list of two
     * blocks instead of a single block. The second check takes four blocks: the same two as
     * createRandomPatch plus two more.
     */
    private static RandomPatchConfiguration createSnowyPatch(BlockStateProvider pBlock, int tries) {
        return FeatureUtils.m_206470_(tries,
                PlacementUtils.m_206502_(Feature.f_65741_, new SimpleBlockConfiguration(pBlock),
                        new PlacementModifier[] {
                                BlockPredicateFilter
                                        .m_191576_(BlockPredicate.m_190404_(BlockPredicate
                                                .m_224771_(BlockPos.f_121853_, List.of(Blocks.f_50016_, Blocks.f_50125_)),
                                                BlockPredicate.m_224771_(
                                                        BlockPos.f_121853_.m_7495_(),
                                                        List.of(Blocks.f_50440_, Blocks.f_50493_, Blocks.f_50599_,
                                                                Blocks.f_50546_))))
                        }));
    }
}
