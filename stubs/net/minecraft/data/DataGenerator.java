// Minecraft/Forge stand-in.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;

public class DataGenerator {
    private final List<DataProvider> providers = new ArrayList<>();
    private final PackOutput output;
    public DataGenerator(Path path) { output = new PackOutput(path); }
    public PackOutput getPackOutput() { return output; }
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }
    /**
     * Writes every file uncached, where the game skips unchanged ones.
     */
    public void m_123917_() throws IOException {
        for (DataProvider provider : providers) provider.m_213708_(CachedOutput.f_236016_).join();
    }
}
