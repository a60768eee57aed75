// Minecraft/Forge stand-in.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** Listens with target's @SubscribeEvent methods: static ones for a Class, instance ones for an object. */
    void register(Object target);
    boolean post(Event event);
}
