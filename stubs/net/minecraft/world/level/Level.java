// Minecraft/Forge stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import org.jetbrains.annotations.Nullable;

/** A world of blocks, block entities and dropped items; light and biome are plain settings, there is no terrain. */
public class Level implements LevelReader {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final RecipeManager recipeManager;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public int skyLight = 15;
    public Holder<Biome> biome = Holder.m_205709_(new Biome(0.8F));
    public Level(boolean isClientSide, RecipeManager recipeManager) {
        this.f_46443_ = isClientSide;
        this.recipeManager = recipeManager;
    }
    public boolean m_5776_() { return f_46443_; }
    public RecipeManager m_7465_() { return recipeManager; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public @Nullable BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public int m_45524_(BlockPos pos, int amount) { return Math.max(0, skyLight - amount); }
    public Holder<Biome> m_204166_(BlockPos pos) { return biome; }
    public boolean isAreaLoaded(BlockPos center, int range) { return true; }
    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    /**
     * Unlike Minecraft, flags are ignored, m_6807_ never runs, and a block entity already here
     * keeps its old cached state.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old.equals(state)) return false;
        blocks.put(pos, state);
        if (old.m_60734_() != state.m_60734_()) old.m_60753_(this, pos, state, false);
        if (state.m_60734_() instanceof EntityBlock entityBlock && m_7702_(pos) == null) {
            BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
            if (blockEntity != null) m_151523_(blockEntity);
        }
        return true;
    }
    /**
     * Minecraft leaves any fluid in place; here it always becomes air.
     */
    public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }
    public void m_151523_(BlockEntity blockEntity) {
        blockEntity.m_142339_(this);
        blockEntities.put(blockEntity.m_58899_(), blockEntity);
    }
    public void m_46747_(BlockPos pos) { blockEntities.remove(pos); }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void m_46463_() {
        // Minecraft binds each ticker once, on adding the block entity; here the state is asked
        // anew each tick.
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            BlockEntityTicker ticker = blockEntity.m_58900_().m_155944_(this, blockEntity.m_58903_());
            if (ticker != null) ticker.m_155252_(this, blockEntity.m_58899_(), blockEntity.m_58900_(), blockEntity);
        }
    }
}
