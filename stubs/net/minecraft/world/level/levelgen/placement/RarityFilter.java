// Minecraft/Forge stand-in.
package net.minecraft.world.level.levelgen.placement;

public class RarityFilter extends PlacementModifier {
    static final String type = "minecraft:rarity_filter";
    private final int chance;
    private RarityFilter(int chance) { this.chance = chance; }
    public static RarityFilter m_191900_(int chance) { return new RarityFilter(chance); }
}
