/*
 * Defines six biome modifier keys and, during data bootstrap, binds each one to a Forge
 * AddFeaturesBiomeModifier. Each modifier inserts one wild fruit placed feature into a set of
 * biomes at the vegetal decoration step. bootstrap fetches lookups for placed features and biomes
 * from the context. It then resolves each placed feature through the key constant that
 * ModPlacedFeatures declares, which ties both files to the same names. The grape and blueberry
 * entries target biome tags, while the raspberry and strawberry entries each target two named
 * biomes.
 */
package net.callerio.floricultura.worldgen;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBiomeModifiers {
    /**
     * Each key lives in Forge's biome modifier registry under the floricultura namespace. Its name
     * is the matching feature name with an add_ prefix, for example add_wild_purple_grapes.
     */
    public static final ResourceKey<BiomeModifier> ADD_PURPLE_GRAPES = registerKey("add_wild_purple_grapes");
    public static final ResourceKey<BiomeModifier> ADD_WHITE_GRAPES = registerKey("add_wild_white_grapes");
    public static final ResourceKey<BiomeModifier> ADD_PINK_GRAPES = registerKey("add_wild_pink_grapes");
    public static final ResourceKey<BiomeModifier> ADD_BLUEBERRIES = registerKey("add_wild_blueberries");
    public static final ResourceKey<BiomeModifier> ADD_RASPBERRIES = registerKey("add_wild_raspberries");
    public static final ResourceKey<BiomeModifier> ADD_STRAWBERRIES = registerKey("add_wild_strawberries");

    public static void bootstrap(BootstapContext<BiomeModifier> context) {
        // Both lookups are read once and reused for all six entries below. placedFeatures resolves
        // the keys from ModPlacedFeatures, and biomes resolves the targets.
        HolderGetter<PlacedFeature> placedFeatures = context.m_255420_(Registries.f_256988_);
        HolderGetter<Biome> biomes = context.m_255420_(Registries.f_256952_);

        // The grape and blueberry entries take their biome set from a whole tag, so any biome in
        // that tag receives the feature. Each of these four entries uses a different tag.
        context.m_255272_(ADD_PURPLE_GRAPES,
                new ForgeBiomeModifiers.AddFeaturesBiomeModifier(biomes.m_254956_(BiomeTags.f_207611_),
                        HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.WILD_PURPLE_GRAPES_PLACED_KEY)),
                        GenerationStep.Decoration.VEGETAL_DECORATION));

        context.m_255272_(ADD_WHITE_GRAPES,
                new ForgeBiomeModifiers.AddFeaturesBiomeModifier(biomes.m_254956_(BiomeTags.f_207606_),
                        HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.WILD_WHITE_GRAPES_PLACED_KEY)),
                        GenerationStep.Decoration.VEGETAL_DECORATION));

        context.m_255272_(ADD_PINK_GRAPES,
                new ForgeBiomeModifiers.AddFeaturesBiomeModifier(biomes.m_254956_(BiomeTags.f_215816_),
                        HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.WILD_PINK_GRAPES_PLACED_KEY)),
                        GenerationStep.Decoration.VEGETAL_DECORATION));

        context.m_255272_(ADD_BLUEBERRIES,
                new ForgeBiomeModifiers.AddFeaturesBiomeModifier(biomes.m_254956_(BiomeTags.f_207609_),
                        HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.WILD_BLUEBERRY_PLACED_KEY)),
                        GenerationStep.Decoration.VEGETAL_DECORATION));

        // Raspberries and strawberries build a set of exactly two named biomes instead of using a
        // tag. To reach another biome, add one more holder to this set.
        context.m_255272_(ADD_RASPBERRIES,
                new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                        HolderSet.m_205809_(biomes.m_255043_(Biomes.f_48149_), biomes.m_255043_(Biomes.f_186762_)),
                        HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.WILD_RASPBERRY_PLACED_KEY)),
                        GenerationStep.Decoration.VEGETAL_DECORATION));

        context.m_255272_(ADD_STRAWBERRIES,
                new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                        HolderSet.m_205809_(biomes.m_255043_(Biomes.f_48202_), biomes.m_255043_(Biomes.f_48176_)),
                        HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.WILD_STRAWBERRY_PLACED_KEY)),
                        GenerationStep.Decoration.VEGETAL_DECORATION));
    }

    /**
     * This helper is shared by all six fields. It wraps the name in the floricultura namespace
     * under Forge's BIOME_MODIFIERS registry key.
     */
    private static ResourceKey<BiomeModifier> registerKey(String name) {
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS,
                new ResourceLocation("floricultura", name));
    }
}
