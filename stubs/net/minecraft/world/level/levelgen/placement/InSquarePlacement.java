// Minecraft/Forge stand-in.
package net.minecraft.world.level.levelgen.placement;

public class InSquarePlacement extends PlacementModifier {
    static final String type = "minecraft:in_square";
    public static InSquarePlacement m_191715_() { return new InSquarePlacement(); }
}
