// Minecraft/Forge stand-in.
package net.minecraftforge.data.event;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final ExistingFileHelper helper;
    private final CompletableFuture<HolderLookup.Provider> lookup;
    public GatherDataEvent(DataGenerator generator, ExistingFileHelper helper, CompletableFuture<HolderLookup.Provider> lookup) {
        this.generator = generator;
        this.helper = helper;
        this.lookup = lookup;
    }
    public DataGenerator getGenerator() { return generator; }
    public ExistingFileHelper getExistingFileHelper() { return helper; }
    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return lookup; }
    /**
     * Fixed true here. Forge reports whether server data was requested.
     */
    public boolean includeServer() { return true; }
}
