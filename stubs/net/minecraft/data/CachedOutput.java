// Minecraft/Forge stand-in: only what the mod calls.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/** Stand-in: no hash cache, so writeIfNeeded takes just the bytes. */
public interface CachedOutput {
    CachedOutput f_236016_ = (path, data) -> {
        Files.createDirectories(path.getParent());
        Files.write(path, data);
    };

    void m_213871_(Path path, byte[] data) throws IOException;
}
