// Minecraft/Forge stand-in.
package net.minecraft.world.inventory;

public class SimpleContainerData implements ContainerData {
    private final int[] f_40208_;
    public SimpleContainerData(int size) { f_40208_ = new int[size]; }
    public int m_6413_(int index) { return f_40208_[index]; }
    public void m_8050_(int index, int value) { f_40208_[index] = value; }
    public int m_6499_() { return f_40208_.length; }
}
