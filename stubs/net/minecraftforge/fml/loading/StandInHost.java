// Stand-in for Minecraft 1.20.1 / Forge 47: only what the mod calls.
package net.minecraftforge.fml.loading;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The host's part, in place of Forge's loader on a client: it constructs the @Mod class named by
 * mods.toml, fires registration and client setup, then loads the data (tags, recipes) from the
 * mod's resources. Arguments "data FOLDER" run the data generation into FOLDER instead.
 */
public class StandInHost {
    private static Path root;
    private static String modId;
    private static IEventBus modBus;
    private static RecipeManager recipes;

    public static void main(String[] args) throws IOException {
        if (args.length == 2 && args[0].equals("data")) {
            runData(Path.of(args[1]));
            try (Stream<Path> files = Files.walk(Path.of(args[1], "data", modId))) {
                System.out.println("Data generation wrote " + files.filter(Files::isRegularFile).count() + " files under " + args[1]);
            }
            return;
        }
        RecipeManager manager = start();
        ForgeRegistries.ALL.forEach((key, registry) -> {
            List<String> ids = registry.getKeys().stream().filter(id -> id.m_135827_().equals(modId)).map(ResourceLocation::m_135815_).toList();
            System.out.println("Registered " + ids.size() + " " + key.location() + ": " + String.join(", ", ids));
        });
        ForgeRegistries.RECIPE_TYPES.getValues().forEach(type -> {
            List<String> ids = manager.m_44013_((net.minecraft.world.item.crafting.RecipeType) type).stream().map(r -> ((Recipe<?>) r).m_6423_().toString()).toList();
            System.out.println("Loaded " + ids.size() + " recipes of " + ForgeRegistries.RECIPE_TYPES.getKey(type) + ": " + String.join(", ", ids));
        });
    }

    public static synchronized RecipeManager start() {
        boot();
        if (recipes == null) {
            readTags("items", ForgeRegistries.registry(ForgeRegistries.ITEMS.getRegistryKey()));
            readTags("blocks", ForgeRegistries.registry(ForgeRegistries.BLOCKS.getRegistryKey()));
            List<Recipe<?>> loaded = new ArrayList<>();
            read("recipes").forEach((id, json) -> {
                try {
                    loaded.add(RecipeManager.m_44045_(id, json));
                } catch (RuntimeException e) {
                    System.out.println("Skipped recipe " + id + ": " + e.getMessage());
                }
            });
            recipes = new RecipeManager();
            recipes.m_44024_(loaded);
        }
        return recipes;
    }

    public static synchronized void runData(Path output) throws IOException {
        boot();
        DataGenerator generator = new DataGenerator(output);
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(new HolderLookup.Provider() {})));
        generator.run();
    }

    private static void boot() {
        if (modBus != null) return;
        try {
            Path modsToml = Path.of(Objects.requireNonNull(StandInHost.class.getResource("/META-INF/mods.toml"), "No mods.toml").toURI());
            root = modsToml.getParent().getParent();
            Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(modsToml));
            if (!id.find()) throw new IllegalStateException("mods.toml names no modId");
            modId = id.group(1);
            modBus = new EventBus();
            new FMLJavaModLoadingContext(modBus);
            Class<?> modClass = null;
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                    Class<?> type = Class.forName(name, false, StandInHost.class.getClassLoader());
                    Mod mod = type.getAnnotation(Mod.class);
                    Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    if (mod != null && mod.value().equals(modId)) modClass = type;
                    if (subscriber != null && subscriber.modid().equals(modId) && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD
                            && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) modBus.register(type);
                }
            }
            Objects.requireNonNull(modClass, "No @Mod class for " + modId).getConstructor().newInstance();
        } catch (ReflectiveOperationException | IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Could not load the mod", e);
        }
        ForgeRegistries.ALL.keySet().forEach(key -> modBus.post(new RegisterEvent(key)));
        modBus.post(new FMLClientSetupEvent());
    }

    private static <V> void readTags(String kind, ForgeRegistry<V> registry) {
        read("tags/" + kind).forEach((id, json) -> {
            List<V> values = new ArrayList<>();
            json.getAsJsonArray("values").forEach(v -> values.add(Objects.requireNonNull(registry.getValue(new ResourceLocation(v.getAsString())), () -> "Unknown tag entry " + v)));
            registry.bindTag(TagKey.m_203882_(registry.getRegistryKey(), id), values);
        });
    }

    /** Every data/NAMESPACE/FOLDER/PATH.json of the mod's resources, by NAMESPACE:PATH. */
    private static Map<ResourceLocation, JsonObject> read(String folder) {
        Map<ResourceLocation, JsonObject> found = new LinkedHashMap<>();
        try (Stream<Path> namespaces = Files.list(root.resolve("data"))) {
            for (Path namespace : namespaces.toList()) {
                Path dir = namespace.resolve(folder);
                if (!Files.isDirectory(dir)) continue;
                try (Stream<Path> files = Files.walk(dir)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                        String path = dir.relativize(file).toString().replaceAll("\\.json$", "");
                        found.put(new ResourceLocation(namespace.getFileName().toString(), path),
                                JsonParser.parseString(Files.readString(file)).getAsJsonObject());
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }

}
