// Minecraft/Forge stand-in: only what the mod calls.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletionException;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path output) { this.packOutput = new PackOutput(output); }

    public PackOutput getPackOutput() { return packOutput; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    /** Runs the providers one after another, in the order they were added. */
    public void run() throws IOException {
        for (DataProvider provider : providers) {
            try {
                provider.m_213708_(CachedOutput.f_236016_).join();
            } catch (CompletionException e) {
                if (e.getCause() instanceof IOException io) throw io;
                throw e;
            }
        }
    }
}
