// Minecraft/Forge stand-in.
package net.minecraft.util;

import com.google.gson.*;

public class GsonHelper {
    public static JsonObject m_13930_(JsonObject json, String key) {
        if (!json.has(key) || !json.get(key).isJsonObject()) throw new JsonSyntaxException("Missing " + key + ", expected to find a JsonObject");
        return json.getAsJsonObject(key);
    }
    public static JsonArray m_13933_(JsonObject json, String key) {
        if (!json.has(key) || !json.get(key).isJsonArray()) throw new JsonSyntaxException("Missing " + key + ", expected to find a JsonArray");
        return json.getAsJsonArray(key);
    }
    public static String m_13906_(JsonObject json, String key) {
        if (!json.has(key) || !json.get(key).isJsonPrimitive()) throw new JsonSyntaxException("Missing " + key + ", expected to find a string");
        return json.get(key).getAsString();
    }
    public static int m_13824_(JsonObject json, String key, int fallback) {
        return json.has(key) ? json.get(key).getAsInt() : fallback;
    }
    public static float m_13820_(JsonObject json, String key, float fallback) {
        return json.has(key) ? json.get(key).getAsFloat() : fallback;
    }
}
