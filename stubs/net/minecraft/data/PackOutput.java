// Minecraft/Forge stand-in.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

public record PackOutput(Path outputFolder) {
    /**
     * Ignores target and always uses data.
     */
    public PathProvider m_245269_(Target target, String kind) { return new PathProvider(outputFolder.resolve("data"), kind); }
    public enum Target { DATA_PACK }
    public record PathProvider(Path root, String kind) {
        public Path m_245731_(ResourceLocation id) { return root.resolve(id.m_135827_() + "/" + kind + "/" + id.m_135815_() + ".json"); }
    }
}
