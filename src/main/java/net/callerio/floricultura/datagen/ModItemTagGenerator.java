/*
 * Generates item tag data for the floricultura namespace by filling three mod tags with fixed item
 * lists. Data generation calls the tag-adding method once. Each tag call returns a builder, and
 * the chained calls append one item each. The block tag lookup given to the constructor only goes
 * to the parent class, and no block tags are copied into item tags here.
 */
package net.callerio.floricultura.datagen;

import java.util.concurrent.CompletableFuture;

import net.callerio.floricultura.item.ModItems;
import net.callerio.floricultura.util.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModItemTagGenerator extends ItemTagsProvider {
    public ModItemTagGenerator(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider,
                               CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
        super(packOutput, lookupProvider, blockTags, "floricultura", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        // The juice tag gets the three bottled grape items and the ingredient tag gets three
        // vanilla items. The pressing tag gets the same three raw grape items that the crushing
        // and pressing recipes elsewhere take directly.
        this.m_206424_(ModTags.Items.FERMENTABLE_JUICES)
                .m_255245_(ModItems.PURPLE_GRAPES_BOTTLE.get()).m_255245_(ModItems.WHITE_GRAPES_BOTTLE.get()).m_255245_(ModItems.ROSE_GRAPES_BOTTLE.get());

        this.m_206424_(ModTags.Items.WINE_INGREDIENTS)
                .m_255245_(Items.f_151079_).m_255245_(Items.f_42780_).m_255245_(Items.f_42501_);

        this.m_206424_(ModTags.Items.PRESSABLE_BERRIES)
                .m_255245_(ModItems.PURPLE_GRAPES.get()).m_255245_(ModItems.WHITE_GRAPES.get()).m_255245_(ModItems.PINK_GRAPES.get());
    }
}
