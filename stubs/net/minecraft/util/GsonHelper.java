// Minecraft/Forge stand-in.
package net.minecraft.util;

import com.google.gson.*;

public class GsonHelper {
    private static JsonElement get(JsonObject json, String key, boolean found, String expected) {
        // Unlike Minecraft, which throws unless the value is a JSON number, this stub reads
        // anything Gson converts.
        if (!found) throw new JsonSyntaxException("Missing " + key + ", expected to find " + expected);
        return json.get(key);
    }
    public static JsonObject m_13930_(JsonObject json, String key) { return get(json, key, json.get(key) instanceof JsonObject, "a JsonObject").getAsJsonObject(); }
    public static JsonArray m_13933_(JsonObject json, String key) { return get(json, key, json.get(key) instanceof JsonArray, "a JsonArray").getAsJsonArray(); }
    public static String m_13906_(JsonObject json, String key) { return get(json, key, json.get(key) instanceof JsonPrimitive, "a string").getAsString(); }
    public static int m_13824_(JsonObject json, String key, int fallback) {
        return json.has(key) ? json.get(key).getAsInt() : fallback;
    }
    public static float m_13820_(JsonObject json, String key, float fallback) {
        return json.has(key) ? json.get(key).getAsFloat() : fallback;
    }
}
