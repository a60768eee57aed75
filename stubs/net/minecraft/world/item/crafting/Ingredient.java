// Stand-in for Minecraft 1.20.1 / Forge 47: only what the mod calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

/** Each value is an Item or a TagKey of items; a tag is read from the registry when the items are asked for. */
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());
    private final List<Object> values;

    private Ingredient(List<?> values) { this.values = List.copyOf(values); }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).toList());
    }

    public static Ingredient m_204132_(TagKey<Item> tag) { return new Ingredient(List.of(tag)); }

    @SuppressWarnings("unchecked")
    public ItemStack[] m_43908_() {
        List<ItemStack> stacks = new ArrayList<>();
        for (Object value : values) {
            if (value instanceof Item item) stacks.add(new ItemStack(item));
            else ForgeRegistries.ITEMS.tags().getTag((TagKey<Item>) value).forEach(item -> stacks.add(new ItemStack(item)));
        }
        return stacks.toArray(ItemStack[]::new);
    }

    @Override public boolean test(@Nullable ItemStack stack) {
        if (stack == null) return false;
        if (m_43947_()) return stack.m_41619_();
        return Arrays.stream(m_43908_()).anyMatch(s -> s.m_150930_(stack.m_41720_()));
    }

    public boolean m_43947_() { return values.isEmpty(); }

    public void m_43923_(FriendlyByteBuf buffer) {
        ItemStack[] items = m_43908_();
        buffer.m_130130_(items.length);
        for (ItemStack stack : items) buffer.m_130055_(stack);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        List<Item> items = new ArrayList<>();
        for (int i = buffer.m_130242_(); i > 0; i--) items.add(buffer.m_130267_().m_41720_());
        return new Ingredient(items);
    }

    @SuppressWarnings("unchecked")
    public JsonElement m_43942_() {
        JsonArray array = new JsonArray();
        for (Object value : values) {
            JsonObject json = new JsonObject();
            if (value instanceof Item item) json.addProperty("item", ForgeRegistries.ITEMS.getKey(item).toString());
            else json.addProperty("tag", ((TagKey<Item>) value).location().toString());
            array.add(json);
        }
        return array.size() == 1 ? array.get(0) : array;
    }

    public static Ingredient m_43917_(@Nullable JsonElement json) {
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
        if (json.isJsonObject()) return new Ingredient(List.of(valueFromJson(json.getAsJsonObject())));
        if (!json.isJsonArray()) throw new JsonSyntaxException("Expected item to be object or array of objects");
        List<Object> values = new ArrayList<>();
        for (JsonElement element : json.getAsJsonArray()) values.add(valueFromJson(element.getAsJsonObject()));
        return new Ingredient(values);
    }

    private static Object valueFromJson(JsonObject json) {
        if (json.has("item") && json.has("tag")) throw new JsonParseException("An ingredient entry is either a tag or an item, not both");
        if (json.has("item")) return ShapedRecipe.m_151278_(json);
        if (json.has("tag")) return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(GsonHelper.m_13906_(json, "tag")));
        throw new JsonParseException("An ingredient entry needs either a tag or an item");
    }
}
