// Minecraft/Forge stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();
    public byte m_7060_() { return 10; }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public void m_128344_(String key, byte value) { values.put(key, value); }
    public void m_128359_(String key, String value) { values.put(key, value); }
    public Tag m_128365_(String key, Tag value) { values.put(key, value); return value; }
    public boolean m_128441_(String key) { return values.containsKey(key); }
    /**
     * Only an Integer counts here; the game's getInt also converts any other numeric value, such
     * as a byte.
     */
    public int m_128451_(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public byte m_128445_(String key) { return values.get(key) instanceof Byte b ? b : 0; }
    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
    void putRaw(String key, Object value) { values.put(key, value); }
    Set<Map.Entry<String, Object>> entries() { return values.entrySet(); }
    public boolean equals(Object o) { return o instanceof CompoundTag t && t.values.equals(values); }
    public int hashCode() { return values.hashCode(); }
}
