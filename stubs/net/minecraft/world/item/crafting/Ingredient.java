// Minecraft/Forge stand-in.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

/** A tag is read as the items it holds when the recipe loads: the host loads the tags first. */
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());
    private final List<Item> items;
    private Ingredient(List<Item> items) { this.items = items; }
    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).toList()); }
    public ItemStack[] m_43908_() { return items.stream().map(ItemStack::new).toArray(ItemStack[]::new); }
    public boolean m_43947_() { return items.isEmpty(); }
    public boolean test(@Nullable ItemStack stack) {
        return stack != null && (m_43947_() ? stack.m_41619_() : items.contains(stack.m_41720_()));
    }
    public void m_43923_(FriendlyByteBuf buffer) {
        buffer.m_130130_(items.size());
        items.forEach(item -> buffer.m_130055_(new ItemStack(item)));
    }
    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        List<Item> items = new ArrayList<>();
        for (int i = buffer.m_130242_(); i > 0; i--) items.add(buffer.m_130267_().m_41720_());
        return new Ingredient(items);
    }
    public JsonElement m_43942_() {
        JsonArray array = new JsonArray();
        for (Item item : items) {
            JsonObject json = new JsonObject();
            json.addProperty("item", ForgeRegistries.ITEMS.getKey(item).toString());
            array.add(json);
        }
        return array.size() == 1 ? array.get(0) : array;
    }
    public static Ingredient m_43917_(@Nullable JsonElement json) {
        if (json == null || !json.isJsonObject() && !json.isJsonArray()) throw new JsonSyntaxException("Expected item to be object or array of objects");
        List<Item> items = new ArrayList<>();
        // An empty array gives an empty ingredient here; Minecraft throws for it.
        for (JsonElement element : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
            JsonObject value = element.getAsJsonObject();
            if (value.has("item") == value.has("tag")) throw new JsonParseException("An ingredient entry needs either a tag or an item");
            if (value.has("item")) items.add(ShapedRecipe.m_151278_(value));
            else items.addAll(ForgeRegistries.ITEMS.tagged(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(GsonHelper.m_13906_(value, "tag")))));
        }
        return new Ingredient(items);
    }
}
