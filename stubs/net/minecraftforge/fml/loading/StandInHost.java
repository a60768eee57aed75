// Minecraft/Forge stand-in.
package net.minecraftforge.fml.loading;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.regex.*;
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
 * Forge's loader on a client, in short: constructs the @Mod class that mods.toml names, fires registration
 * and client setup, then loads the mod's tags and recipes. "data FOLDER" runs the data generation instead.
 */
public class StandInHost {
    private static Path root;
    private static String modId;
    private static EventBus modBus;
    private static RecipeManager recipes;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void main(String[] args) throws IOException {
        if (args.length == 2 && args[0].equals("data")) {
            runData(Path.of(args[1]));
            System.out.println("Generated data under " + args[1]);
            return;
        }
        start();
        ForgeRegistries.ALL.forEach((key, registry) -> System.out.println("Registered " + key.location() + ": "
                + registry.getKeys().stream().filter(id -> id.m_135827_().equals(modId)).map(ResourceLocation::m_135815_).toList()));
        for (RecipeType type : ForgeRegistries.RECIPE_TYPES) {
            System.out.println("Loaded " + ForgeRegistries.RECIPE_TYPES.getKey(type) + " recipes: "
                    + recipes.m_44013_(type).stream().map(r -> ((Recipe<?>) r).m_6423_()).toList());
        }
    }

    public static synchronized RecipeManager start() {
        if (recipes == null) try {
            boot();
            readTags("items", ForgeRegistries.registry(ForgeRegistries.ITEMS.getRegistryKey()));
            readTags("blocks", ForgeRegistries.registry(ForgeRegistries.BLOCKS.getRegistryKey()));
            List<Recipe<?>> loaded = new ArrayList<>();
            for (var recipe : read("recipes").entrySet()) {
                try {
                    loaded.add(RecipeManager.m_44045_(recipe.getKey(), recipe.getValue()));
                } catch (JsonParseException e) {
                    System.out.println("Skipped recipe " + recipe.getKey() + ": " + e.getMessage());
                }
            }
            recipes = new RecipeManager();
            recipes.m_44024_(loaded);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return recipes;
    }

    public static synchronized void runData(Path output) throws IOException {
        boot();
        DataGenerator generator = new DataGenerator(output);
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(new HolderLookup.Provider() {})));
        generator.m_123917_();
    }

    private static void boot() throws IOException {
        if (modBus != null) return;
        root = Path.of(StandInHost.class.getResource("/pack.mcmeta").getPath()).getParent();
        Matcher id = Pattern.compile("modId=\"(\\w+)\"").matcher(Files.readString(root.resolve("META-INF/mods.toml")));
        modId = id.find() ? id.group(1) : null;
        modBus = new EventBus();
        new FMLJavaModLoadingContext(modBus);
        try {
            Object mod = null;
            for (Path file : walk(root, ".class")) {
                Class<?> type = Class.forName(root.relativize(file).toString().replace('/', '.').replace(".class", ""), false, StandInHost.class.getClassLoader());
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) mod = type;
                // A subscriber must name this mod's id and the MOD bus. Forge would also register
                // one whose modid is left empty, under the loading mod, and would put FORGE-bus
                // subscribers on the game bus.
                if (subscriber != null && subscriber.modid().equals(modId) && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD
                        && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) modBus.register(type);
            }
            ((Class<?>) Objects.requireNonNull(mod, "No @Mod class for " + modId)).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not load the mod", e);
        }
        ForgeRegistries.ALL.keySet().forEach(key -> modBus.post(new RegisterEvent(key)));
        // Only client setup follows registration here, while Forge posts FMLCommonSetupEvent
        // before client setup.
        modBus.post(new FMLClientSetupEvent());
    }

    private static <V> void readTags(String kind, ForgeRegistry<V> registry) throws IOException {
        for (var tag : read("tags/" + kind).entrySet()) {
            List<V> values = new ArrayList<>();
            // An id with no entry adds null to the tag here, while the game refuses to load a tag
            // with missing references.
            tag.getValue().getAsJsonArray("values").forEach(v -> values.add(registry.getValue(new ResourceLocation(v.getAsString()))));
            registry.bindTag(TagKey.m_203882_(registry.getRegistryKey(), tag.getKey()), values);
        }
    }

    private static Map<ResourceLocation, JsonObject> read(String folder) throws IOException {
        Map<ResourceLocation, JsonObject> found = new TreeMap<>();
        for (Path file : walk(root.resolve("data"), ".json")) {
            Matcher id = Pattern.compile("data/(\\w+)/" + folder + "/(.+)\\.json").matcher(root.relativize(file).toString());
            if (id.matches()) found.put(new ResourceLocation(id.group(1), id.group(2)), JsonParser.parseString(Files.readString(file)).getAsJsonObject());
        }
        return found;
    }

    private static List<Path> walk(Path dir, String suffix) throws IOException {
        try (var files = Files.walk(dir)) {
            return files.filter(f -> f.toString().endsWith(suffix)).toList();
        }
    }
}
