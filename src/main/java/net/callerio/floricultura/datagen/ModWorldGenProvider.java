/*
 * Builds the mod's world-generation data from code. A registry set builder holds configured
 * features, placed features and biome modifiers, each filled by one bootstrap method, and Forge's
 * datapack provider writes them out.
 */
package net.callerio.floricultura.datagen;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.callerio.floricultura.Floricultura;
import net.callerio.floricultura.worldgen.ModBiomeModifiers;
import net.callerio.floricultura.worldgen.ModConfiguredFeatures;
import net.callerio.floricultura.worldgen.ModPlacedFeatures;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.registries.ForgeRegistries;

public class ModWorldGenProvider extends DatapackBuiltinEntriesProvider {
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .m_254916_(Registries.f_256911_, ModConfiguredFeatures::bootstrap)
            .m_254916_(Registries.f_256988_, ModPlacedFeatures::bootstrap)
            .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap);

    public ModWorldGenProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // Set.of(MOD_ID) limits the output to entries in the mod's own namespace.
        super(output, registries, BUILDER, Set.of(Floricultura.MOD_ID));
    }
}
