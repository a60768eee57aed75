/*
 * Block tag provider under the mod's namespace whose only work is to declare the FLORES block tag.
 */
package net.callerio.floricultura.datagen;

import java.util.concurrent.CompletableFuture;

import net.callerio.floricultura.Floricultura;
import net.callerio.floricultura.util.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import org.jetbrains.annotations.Nullable;

public class ModBlockTagGenerator extends BlockTagsProvider {
    /**
     * existingFileHelper may be null, as the annotation allows; it is passed on unchanged to
     * BlockTagsProvider together with MOD_ID as the namespace.
     */
    public ModBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                                @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, Floricultura.MOD_ID, existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        // Declared so the tag exists; no block is listed in it yet.
        this.m_206424_(ModTags.Blocks.FLORES);
    }
}
