// Minecraft/Forge stand-in.
package net.minecraftforge.fml.loading;

import com.google.gson.*;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

/**
 * The host's part, as Forge's loader on a client: it constructs the @Mod class that mods.toml names,
 * fires registration and client setup, then loads the mod's tags and recipes. "data FOLDER" runs the
 * data generation into FOLDER instead.
 */
public class StandInHost {
    private static Path root;
    private static String modId;
    private static EventBus modBus;
    private static RecipeManager recipes;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("data")) {
            runData(Path.of(args[1]));
            System.out.println("Data generation wrote its files under " + args[1] + "/data/" + modId);
            return;
        }
        RecipeManager manager = start();
        ForgeRegistries.ALL.forEach((key, registry) -> System.out.println("Registered " + key.location() + ": "
                + registry.getKeys().stream().filter(id -> id.m_135827_().equals(modId)).map(ResourceLocation::m_135815_).toList()));
        for (RecipeType type : ForgeRegistries.RECIPE_TYPES) {
            System.out.println("Loaded " + ForgeRegistries.RECIPE_TYPES.getKey(type) + " recipes: "
                    + manager.m_44013_(type).stream().map(r -> ((Recipe<?>) r).m_6423_()).toList());
        }
    }

    public static synchronized RecipeManager start() {
        if (recipes == null) try {
            boot();
            readTags("items", ForgeRegistries.registry(ForgeRegistries.ITEMS.getRegistryKey()));
            readTags("blocks", ForgeRegistries.registry(ForgeRegistries.BLOCKS.getRegistryKey()));
            List<Recipe<?>> loaded = new ArrayList<>();
            read("recipes").forEach((id, json) -> {
                try {
                    loaded.add(RecipeManager.m_44045_(id, json));
                } catch (JsonParseException e) {
                    System.out.println("Skipped recipe " + id + ": " + e.getMessage());
                }
            });
            recipes = new RecipeManager();
            recipes.m_44024_(loaded);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return recipes;
    }

    public static synchronized void runData(Path output) throws IOException {
        boot();
        DataGenerator generator = new DataGenerator(output);
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(new HolderLookup.Provider() {})));
        generator.run();
    }

    private static void boot() throws IOException {
        if (modBus != null) return;
        try {
            Path modsToml = Path.of(StandInHost.class.getResource("/META-INF/mods.toml").toURI());
            root = modsToml.getParent().getParent();
            Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(modsToml));
            modId = id.find() ? id.group(1) : null;
            modBus = new EventBus();
            new FMLJavaModLoadingContext(modBus);
            Class<?> modClass = null;
            for (Path file : walk(root, ".class")) {
                String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                Class<?> type = Class.forName(name, false, StandInHost.class.getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (mod != null && mod.value().equals(modId)) modClass = type;
                if (subscriber != null && subscriber.modid().equals(modId) && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD
                        && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) modBus.register(type);
            }
            Objects.requireNonNull(modClass, "No @Mod class for " + modId).getConstructor().newInstance();
        } catch (ReflectiveOperationException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Could not load the mod", e);
        }
        ForgeRegistries.ALL.keySet().forEach(key -> modBus.post(new RegisterEvent(key)));
        modBus.post(new FMLClientSetupEvent());
    }

    private static <V> void readTags(String kind, ForgeRegistry<V> registry) throws IOException {
        for (var tag : read("tags/" + kind).entrySet()) {
            List<V> values = new ArrayList<>();
            tag.getValue().getAsJsonArray("values").forEach(v -> values.add(registry.getValue(new ResourceLocation(v.getAsString()))));
            registry.bindTag(TagKey.m_203882_(registry.getRegistryKey(), tag.getKey()), values);
        }
    }

    /** Every data/NAMESPACE/FOLDER/PATH.json of the mod's resources, by NAMESPACE:PATH. */
    private static Map<ResourceLocation, JsonObject> read(String folder) throws IOException {
        Map<ResourceLocation, JsonObject> found = new TreeMap<>();
        for (Path file : walk(root.resolve("data"), ".json")) {
            Path path = root.resolve("data").relativize(file);
            if (path.getNameCount() > 2 && path.subpath(1, path.getNameCount()).startsWith(folder)) {
                found.put(new ResourceLocation(path.getName(0).toString(), path.subpath(1, path.getNameCount()).toString()
                        .substring(folder.length() + 1).replaceAll("\\.json$", "")), JsonParser.parseString(Files.readString(file)).getAsJsonObject());
            }
        }
        return found;
    }

    private static List<Path> walk(Path dir, String suffix) throws IOException {
        try (Stream<Path> files = Files.walk(dir)) {
            return files.filter(f -> f.toString().endsWith(suffix)).toList();
        }
    }
}
