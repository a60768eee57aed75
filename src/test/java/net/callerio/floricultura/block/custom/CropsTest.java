/*
 * Tests the berry bush and grape vine crops at one position in a WorldTest level. It covers
 * picking ripe plants by hand, checking drop sizes and the age a plant falls back to, the bush's
 * shape by age, the vine's need for a stake below, and how fast vines grow on random ticks within
 * light and warmth limits. Drop sizes are collected as sets over many picks, so a test passes only
 * if every expected size appears and no other does.
 */
package net.callerio.floricultura.block.custom;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.callerio.floricultura.WorldTest;
import net.callerio.floricultura.block.ModBlocks;
import net.callerio.floricultura.item.ModItems;
import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

class CropsTest extends WorldTest {
    private final BlockPos pos = new BlockPos(0, 1, 0);

    /** Uses the ripe crop `times` times and returns the sizes of the stacks of `fruit` it dropped. */
    private Set<Integer> harvest(CropBlock crop, BlockState ripe, Item fruit, int times, int ageAfter) {
        Set<Integer> counts = new HashSet<>();
        for (int i = 0; i < times; i++) {
            // Resetting to the ripe state and clearing the entities each round make dropped(0) the
            // drop of this pick alone.
            level.m_7731_(pos, ripe, 3);
            level.entities.clear();
            // Any result but PASS counts as handled, so an empty hand must be enough to pick.
            assertNotEquals(InteractionResult.PASS, use(ripe, pos, ItemStack.f_41583_));
            // The plant must fall back to ageAfter, not be broken or stay ripe.
            assertEquals(ageAfter, crop.m_52305_(level.m_8055_(pos)));
            ItemStack drop = dropped(0);
            assertEquals(fruit, drop.m_41720_());
            counts.add(drop.m_41613_());
        }
        return counts;
    }

    @Test
    void ripeBerryBushDropsOneToThreeBerriesAndFallsBackToAgeTwo() {
        BerryCropBlock bush = (BerryCropBlock) ModBlocks.BLUEBERRY_CROP.get();
        // Set.of(1, 2, 3) requires each of the three sizes to turn up at least once in 60 picks,
        // and no other size ever.
        assertEquals(Set.of(1, 2, 3), harvest(bush, bush.m_52289_(3), ModItems.BLUEBERRY.get(), 60, 2));

        level.entities.clear();
        // Holding Items.f_42499_, the ripe bush must pass the use on and drop nothing.
        assertEquals(InteractionResult.PASS, use(bush.m_52289_(3), pos, new ItemStack(Items.f_42499_)));
        assertTrue(level.entities.isEmpty());
    }

    @Test
    void berryBushShapeGrowsWithAge() {
        BerryCropBlock bush = (BerryCropBlock) ModBlocks.RASPBERRY_CROP.get();
        // Heights in pixels for ages 0 to 3: 4 and 8, then a full 16 from age 2 on.
        int[] heights = {4, 8, 16, 16};
        for (int age = 0; age <= 3; age++) {
            assertEquals(Block.m_49796_(0, 0, 0, 16, heights[age], 16), bush.m_5940_(bush.m_52289_(age), level, pos, null));
        }
    }

    @Test
    void grapeVineLivesOnAStakeOnly() {
        GrapesCropBlock vine = (GrapesCropBlock) ModBlocks.PURPLE_GRAPES_CROP.get();
        // Swapping the block below between a stake and another block checks canSurvive both ways.
        level.m_7731_(pos.m_7495_(), ModBlocks.STAKE.get().m_49966_(), 3);
        assertTrue(vine.m_49966_().m_60710_(level, pos));
        level.m_7731_(pos.m_7495_(), Blocks.f_50093_.m_49966_(), 3);
        assertFalse(vine.m_49966_().m_60710_(level, pos));
    }

    /** How many of `ticks` random ticks of an age 0 vine make it grow. */
    private int growths(GrapesCropBlock vine, int ticks) {
        // A fixed seed keeps the growth count the same on every run.
        RandomSource random = RandomSource.m_216335_(42);
        int grown = 0;
        for (int i = 0; i < ticks; i++) {
            // Each tick starts from a fresh age 0 vine, so the age read back after it adds only
            // the growth of that one tick.
            level.m_7731_(pos, vine.m_52289_(0), 3);
            vine.m_213898_(vine.m_52289_(0), level, pos, random);
            grown += vine.m_52305_(level.m_8055_(pos));
        }
        return grown;
    }

    @Test
    void grapeVineGrowsAtAQuarterOfCropSpeedInLightAndWarmth() {
        GrapesCropBlock vine = (GrapesCropBlock) ModBlocks.WHITE_GRAPES_CROP.get();
        int grown = growths(vine, 4000);
        // A quarter of 4000 is 1000. The 850 to 1150 window leaves room for chance.
        assertTrue(grown > 850 && grown < 1150, "grew " + grown + " times in 4000 ticks");

        // In a biome built with 0.1F the vine must not grow at all.
        level.biome = Holder.m_205709_(new Biome(0.1F));
        assertEquals(0, growths(vine, 500));
        level.biome = Holder.m_205709_(new Biome(0.8F));
        // Back at 0.8F but with sky light 8, growth must stop as well, so warmth and light are
        // each required.
        level.skyLight = 8;
        assertEquals(0, growths(vine, 500));
    }

    @Test
    void ripeGrapeVineDropsTwoOrThreeGrapesAndResetsToAgeOne() {
        GrapesCropBlock vine = (GrapesCropBlock) ModBlocks.PINK_GRAPES_CROP.get();
        // Vines drop two or three grapes and go back to age 1, unlike the bush's one to three and
        // age 2.
        assertEquals(Set.of(2, 3), harvest(vine, vine.m_52289_(3), ModItems.PINK_GRAPES.get(), 40, 1));

        level.entities.clear();
        // At age 2 the vine is not ripe, so using it passes and drops nothing.
        assertEquals(InteractionResult.PASS, use(vine.m_52289_(2), pos, ItemStack.f_41583_));
        assertTrue(level.entities.isEmpty());
    }
}
