// Minecraft/Forge stand-in.
package net.minecraftforge.common.data;

import com.google.gson.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookup;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.lookup = lookup;
        this.builder = builder;
        this.modIds = modIds;
    }
    public String m_6055_() { return "Registries"; }
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        return lookup.thenAccept(provider -> builder.buildEntries().forEach((key, value) -> {
            ResourceLocation registry = key.registryName(), id = key.location();
            String dir = (registry.m_135827_().equals("minecraft") ? "" : registry.m_135827_() + "/") + registry.m_135815_();
            if (modIds.contains(id.m_135827_())) DataProvider.m_253162_(cache, encode(value), output.m_245269_(PackOutput.Target.DATA_PACK, dir).m_245731_(id));
        }));
    }
    /** Stand-in for the codecs: a static field "type" if declared, then the instance fields, in snake_case. */
    private static JsonElement encode(Object value) {
        if (value instanceof Holder.Reference<?> r) value = r.m_205785_().location();
        if (value instanceof Holder.Direct<?> d) value = d.m_203334_();
        if (value instanceof HolderSet.Direct<?> d) value = d.contents().size() == 1 ? d.contents().get(0) : d.contents();
        if (value instanceof Holder<?>) return encode(value);
        if (value instanceof HolderSet.Named<?> n) value = "#" + n.key().location();
        if (value instanceof Block b) value = ForgeRegistries.BLOCKS.getKey(b);
        if (value instanceof Enum<?> e) value = e.name().toLowerCase();
        if (value instanceof Vec3i v) value = List.of(v.m_123341_(), v.m_123342_(), v.m_123343_());
        if (value instanceof Number n) return new JsonPrimitive(n);
        if (value instanceof String || value instanceof ResourceLocation) return new JsonPrimitive(value.toString());
        if (value instanceof List<?> list) {
            JsonArray array = new JsonArray();
            list.forEach(element -> array.add(encode(element)));
            return array;
        }
        JsonObject json = new JsonObject();
        // A block state writes only Name, so it drops the Properties that Minecraft's codec also
        // writes.
        if (value instanceof BlockState state) json.add("Name", encode(state.m_60734_()));
        else for (Field field : Arrays.stream(value.getClass().getDeclaredFields()).sorted(Comparator.comparing(f -> !Modifier.isStatic(f.getModifiers()))).toList()) {
            // Static fields were sorted first, so type leads the object. Only fields the class
            // itself declares are written.
            if (Modifier.isStatic(field.getModifiers()) && !field.getName().equals("type")) continue;
            try {
                field.setAccessible(true);
                // camelCase names gain underscores, e.g. xzSpread becomes xz_spread.
                json.add(field.getName().replaceAll("([A-Z])", "_$1").toLowerCase(), encode(field.get(value)));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return json;
    }
}
