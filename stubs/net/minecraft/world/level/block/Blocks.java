// Minecraft/Forge stand-in.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air");
    public static final Block f_50125_ = register("snow");
    public static final Block f_50440_ = register("grass_block");
    public static final Block f_50493_ = register("dirt");
    public static final Block f_50546_ = register("coarse_dirt");
    public static final Block f_50599_ = register("podzol");
    public static final Block f_50093_ = register("farmland");
    public static final Block f_50092_ = register("wheat");
    public static final Block f_50685_ = register("sweet_berry_bush");
    public static final Block f_50705_ = register("oak_planks");
    /**
     * Each block here is a plain Block with no block-state properties, unlike Minecraft's own
     * block types.
     */
    private static Block register(String name) {
        Block block = new Block(BlockBehaviour.Properties.m_284310_());
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        return block;
    }
}
