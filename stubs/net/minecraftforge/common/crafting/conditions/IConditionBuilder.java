// Minecraft/Forge stand-in: only what the mod calls.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
