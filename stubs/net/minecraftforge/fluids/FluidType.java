// Minecraft/Forge stand-in.
package net.minecraftforge.fluids;

public class FluidType {
    public FluidType(Properties properties) {}
    /** The stand-in keeps none of a fluid's physical settings: they belong to the engine. */
    public static final class Properties {
        public static Properties create() { return new Properties(); }
    }
}
