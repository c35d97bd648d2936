// Stand-in for Forge's IEventBus (host, not rebuilt): only what this mod calls.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** The listener gets every posted event its parameter type accepts. */
    <T extends Event> void addListener(Consumer<T> listener);
    /** Plain host form: the event type given outright. */
    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);
    /** Only GenericEvents whose generic type is exactly genericClass. */
    <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClass, Consumer<T> listener);
    /** A Class registers its static @SubscribeEvent methods, an instance its instance ones. */
    void register(Object target);
    /** Returns whether the event was cancelled. */
    boolean post(Event event);
}
