// Minecraft/Forge stand-in.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T m_203334_();
    static <T> Holder<T> m_205709_(T value) { return new Direct<>(value); }
    record Direct<T>(T m_203334_) implements Holder<T> {
    }
    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private T value;
        public Reference(ResourceKey<T> key) { this.key = key; }
        public ResourceKey<T> m_205785_() { return key; }
        public void m_247654_(T value) { this.value = value; }
        public boolean isBound() { return value != null; }
        public T m_203334_() {
            if (value == null) throw new IllegalStateException("Trying to access unbound value '" + key.location() + "'");
            return value;
        }
    }
}
