// Minecraft/Forge stand-in.
package net.minecraft.data;

import com.google.gson.*;
import java.io.*;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    CompletableFuture<?> m_213708_(CachedOutput output);
    String m_6055_();
    /**
     * Writes at once with unsorted keys; the game writes asynchronously with sorted keys.
     */
    static CompletableFuture<?> m_253162_(CachedOutput output, JsonElement json, Path path) {
        try {
            output.m_213871_(path, new GsonBuilder().setPrettyPrinting().create().toJson(json).getBytes());
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
