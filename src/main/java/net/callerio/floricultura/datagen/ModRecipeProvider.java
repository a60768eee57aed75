/*
 * Generates the mod's recipe data by building each recipe and passing it to the consumer given to
 * the recipe-building method. Vanilla shapeless and shaped builders cover seeds, simple crafted
 * items and the mod's machine blocks. The mod's own crushing and berry press builders turn fruit
 * into juice fluids and fill bottles from those fluids. Each chain names the result, adds
 * ingredients or a pattern, attaches an unlock criterion and ends with a save call. The save call
 * must come last because it is what hands the finished recipe to the consumer. The provider keeps
 * no state between recipes.
 */
package net.callerio.floricultura.datagen;

import java.util.function.Consumer;

import net.callerio.floricultura.block.ModBlocks;
import net.callerio.floricultura.datagen.custom.BerryPressRecipeBuilder;
import net.callerio.floricultura.datagen.custom.CrushingRecipeBuilder;
import net.callerio.floricultura.fluid.ModFluids;
import net.callerio.floricultura.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {

    public ModRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> consumer) {
        // Six shapeless recipes follow, and each turns one fruit into one matching seed item. The
        // criterion unlocks the recipe once the player holds that fruit, and the vanilla builder
        // refuses to save a recipe that has no criterion.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.BLUEBERRY_SEEDS.get(), 1)
                        .m_126209_(ModItems.BLUEBERRY.get())
                .m_126132_("has_blueberry", m_125977_(ModItems.BLUEBERRY.get()))
                .m_176498_(consumer);
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.RASPBERRY_SEEDS.get(), 1)
                .m_126209_(ModItems.RASPBERRY.get())
                .m_126132_("has_raspberry", m_125977_(ModItems.RASPBERRY.get()))
                .m_176498_(consumer);
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.STRAWBERRY_SEEDS.get(), 1)
                .m_126209_(ModItems.STRAWBERRY.get())
                .m_126132_("has_strawberry", m_125977_(ModItems.STRAWBERRY.get()))
                .m_176498_(consumer);
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.PURPLE_GRAPES_SEEDS.get(), 1)
                .m_126209_(ModItems.PURPLE_GRAPES.get())
                .m_126132_("has_purple_grapes", m_125977_(ModItems.PURPLE_GRAPES.get()))
                .m_176498_(consumer);
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.WHITE_GRAPES_SEEDS.get(), 1)
                .m_126209_(ModItems.WHITE_GRAPES.get())
                .m_126132_("has_white_grapes", m_125977_(ModItems.WHITE_GRAPES.get()))
                .m_176498_(consumer);
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.PINK_GRAPES_SEEDS.get(), 1)
                .m_126209_(ModItems.PINK_GRAPES.get())
                .m_126132_("has_pink_grapes", m_125977_(ModItems.PINK_GRAPES.get()))
                .m_176498_(consumer);
        // This shaped recipe yields 2 wine bottles. All pattern rows must be the same width, and a
        // space leaves a cell empty. Every other character needs a key below, and the vanilla
        // builder fails validation if a symbol has no key or a key goes unused.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModItems.WINE_BOTTLE.get(), 2)
                .m_126130_(" B ")
                .m_126130_(" G ")
                .m_126127_('B', Items.f_42590_)
                .m_126127_('G', Items.f_41904_)
                .m_126132_("has_glass_bottle", m_125977_(Items.f_42590_))
                .m_176498_(consumer);

        // R fills all four corners and C sits in the centre, giving one overloaded copper per
        // craft. The criterion is tied to the C item.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModItems.OVERLOADED_COPPER.get(), 1)
                        .m_126130_("R R")
                        .m_126130_(" C ")
                        .m_126130_("R R")
                        .m_126127_('R', Items.f_42451_)
                        .m_126127_('C', Items.f_151052_)
                                .m_126132_("has_copper_ingot", m_125977_(Items.f_151052_))
                        .m_176498_(consumer);

        // The press uses all nine cells: C at both ends of the top two rows, R above P in the
        // middle column, and a full bottom row of S. It unlocks when the player has the P item.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.BERRY_PRESS.get(), 1)
                .m_126130_("CRC")
                .m_126130_("CPC")
                .m_126130_("SSS")
                .m_126127_('C', Items.f_42594_)
                .m_126127_('R', Items.f_42451_)
                .m_126127_('P', Items.f_41869_)
                .m_126127_('S', Items.f_41914_)
                .m_126132_("has_piston", m_125977_(Items.f_41869_))
                .m_176498_(consumer);

        // Five S items in a bowl shape craft one wooden vessel, two on top and three below; this
        // pattern is only two rows tall.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.WOODEN_VESSEL.get(), 1)
                .m_126130_("S S")
                .m_126130_("SSS")
                .m_126127_('S', Items.f_41914_)
                .m_126132_("has_oak_slab", m_125977_(Items.f_41914_))
                .m_176498_(consumer);

        // A column of B over S crafts one fermentation barrel, and B is also the unlock item.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.FERMENTATION_BARREL.get(), 1)
                .m_126130_(" B ")
                .m_126130_(" S ")
                .m_126127_('S', Items.f_41914_)
                .m_126127_('B', Items.f_42768_)
                .m_126132_("has_barrel", m_125977_(Items.f_42768_))
                .m_176498_(consumer);

        // T over L yields four stakes per craft, the largest output count among these recipes.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.STAKE.get(), 4)
                .m_126130_(" T ")
                .m_126130_(" L ")
                .m_126127_('T', Items.f_42398_)
                .m_126127_('L', Items.f_41837_)
                .m_126132_("has_oak_log", m_125977_(Items.f_41837_))
                .m_176498_(consumer);


        // Six crushing recipes follow, one per fruit. Each pairs the fruit with its matching juice
        // source fluid and passes the same numbers 16, 250 and 80. They are saved without an
        // explicit id, so the crushing builder decides their ids.
        CrushingRecipeBuilder.crushing(ModItems.PURPLE_GRAPES.get(), 16, ModFluids.SOURCE_PURPLE_GRAPE_JUICE.get(), 250, 80)
                .m_126132_("has_purple_grapes", m_125977_(ModItems.PURPLE_GRAPES.get()))
                .m_176498_(consumer);

        CrushingRecipeBuilder.crushing(ModItems.WHITE_GRAPES.get(), 16, ModFluids.SOURCE_WHITE_GRAPE_JUICE.get(), 250, 80)
                .m_126132_("has_white_grapes", m_125977_(ModItems.WHITE_GRAPES.get()))
                .m_176498_(consumer);

        CrushingRecipeBuilder.crushing(ModItems.PINK_GRAPES.get(), 16, ModFluids.SOURCE_PINK_GRAPE_JUICE.get(), 250, 80)
                .m_126132_("has_pink_grapes", m_125977_(ModItems.PINK_GRAPES.get()))
                .m_176498_(consumer);
        CrushingRecipeBuilder.crushing(ModItems.BLUEBERRY.get(), 16, ModFluids.SOURCE_BLUEBERRY_JUICE.get(), 250, 80)
                .m_126132_("has_blueberry", m_125977_(ModItems.BLUEBERRY.get()))
                .m_176498_(consumer);

        CrushingRecipeBuilder.crushing(ModItems.RASPBERRY.get(), 16, ModFluids.SOURCE_RASPBERRY_JUICE.get(), 250, 80)
                .m_126132_("has_raspberry", m_125977_(ModItems.RASPBERRY.get()))
                .m_176498_(consumer);

        CrushingRecipeBuilder.crushing(ModItems.STRAWBERRY.get(), 16, ModFluids.SOURCE_STRAWBERRY_JUICE.get(), 250, 80)
                .m_126132_("has_strawberry", m_125977_(ModItems.STRAWBERRY.get()))
                .m_176498_(consumer);



        // Six press recipes reuse the crushing inputs, fluids and first three numbers, and add a
        // sixth argument of 150. Each is saved under an explicit floricultura id with a pressed_
        // prefix. Vanilla data generation fails on a duplicate recipe id, so a new entry needs a
        // name no other recipe here uses.
        BerryPressRecipeBuilder.juiceExtraction(ModItems.PURPLE_GRAPES.get(), 16, ModFluids.SOURCE_PURPLE_GRAPE_JUICE.get(), 250, 80, 150)
                .m_126132_("has_purple_grapes", m_125977_(ModItems.PURPLE_GRAPES.get()))
                .m_126140_(consumer, new ResourceLocation("floricultura", "pressed_purple_grape_juice"));
        BerryPressRecipeBuilder.juiceExtraction(ModItems.PINK_GRAPES.get(), 16, ModFluids.SOURCE_PINK_GRAPE_JUICE.get(), 250, 80, 150)
                .m_126132_("has_pink_grapes", m_125977_(ModItems.PINK_GRAPES.get()))
                .m_126140_(consumer, new ResourceLocation("floricultura", "pressed_pink_grape_juice"));
        BerryPressRecipeBuilder.juiceExtraction(ModItems.WHITE_GRAPES.get(), 16, ModFluids.SOURCE_WHITE_GRAPE_JUICE.get(), 250, 80, 150)
                .m_126132_("has_white_grapes", m_125977_(ModItems.WHITE_GRAPES.get()))
                .m_126140_(consumer, new ResourceLocation("floricultura", "pressed_white_grape_juice"));
        BerryPressRecipeBuilder.juiceExtraction(ModItems.BLUEBERRY.get(), 16, ModFluids.SOURCE_BLUEBERRY_JUICE.get(), 250, 80, 150)
                .m_126132_("has_blueberry", m_125977_(ModItems.BLUEBERRY.get()))
                .m_126140_(consumer, new ResourceLocation("floricultura", "pressed_blueberry_juice"));
        BerryPressRecipeBuilder.juiceExtraction(ModItems.RASPBERRY.get(), 16, ModFluids.SOURCE_RASPBERRY_JUICE.get(), 250, 80, 150)
                .m_126132_("has_raspberry", m_125977_(ModItems.RASPBERRY.get()))
                .m_126140_(consumer, new ResourceLocation("floricultura", "pressed_raspberry_juice"));
        BerryPressRecipeBuilder.juiceExtraction(ModItems.STRAWBERRY.get(), 16, ModFluids.SOURCE_STRAWBERRY_JUICE.get(), 250, 80, 150)
                .m_126132_("has_strawberry", m_125977_(ModItems.STRAWBERRY.get()))
                .m_126140_(consumer, new ResourceLocation("floricultura", "pressed_strawberry_juice"));


        // Three bottling recipes take the vanilla item used as key B in the wine recipe plus a
        // juice source fluid, and give the matching berry bottle. Each passes 250, 40 and 100.
        // Their ids are the bottle names, kept apart from the pressed_ ids above.
        BerryPressRecipeBuilder.bottling(Items.f_42590_, ModItems.BLUEBERRY_BOTTLE.get(), ModFluids.SOURCE_BLUEBERRY_JUICE.get(), 250,40,100)
                .m_126132_("has_blueberry_bottle", m_125977_(ModItems.BLUEBERRY_BOTTLE.get()))
                .m_126140_(consumer, new ResourceLocation("floricultura", "blueberry_bottle"));

        BerryPressRecipeBuilder.bottling(Items.f_42590_, ModItems.RASPBERRY_BOTTLE.get(), ModFluids.SOURCE_RASPBERRY_JUICE.get(), 250,40,100)
                .m_126132_("has_raspberry_bottle", m_125977_(ModItems.RASPBERRY_BOTTLE.get()))
                .m_126140_(consumer, new ResourceLocation("floricultura", "raspberry_bottle"));

        // Like the other two bottling entries, this criterion fires on holding the bottled result,
        // not on any input.
        BerryPressRecipeBuilder.bottling(Items.f_42590_, ModItems.STRAWBERRY_BOTTLE.get(), ModFluids.SOURCE_STRAWBERRY_JUICE.get(), 250,40,100)
                .m_126132_("has_strawberry_bottle", m_125977_(ModItems.STRAWBERRY_BOTTLE.get()))
                .m_126140_(consumer, new ResourceLocation("floricultura", "strawberry_bottle"));

    }

}
