// Stand-in for Minecraft's StateDefinition (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final O owner;
    private final LinkedHashMap<String, Property<?>> properties;
    private final BiFunction<O, LinkedHashMap<Property<?>, Comparable<?>>, S> factory;
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();

    StateDefinition(O owner, LinkedHashMap<String, Property<?>> properties, BiFunction<O, LinkedHashMap<Property<?>, Comparable<?>>, S> factory) {
        this.owner = owner;
        this.properties = properties;
        this.factory = factory;
    }

    /** The one state for these values, made on first use. */
    @SuppressWarnings("unchecked")
    S state(LinkedHashMap<Property<?>, Comparable<?>> values) {
        // States are made on first request; Minecraft builds every combination when the definition
        // is created.
        return states.computeIfAbsent(values, v -> {
            S s = factory.apply(owner, new LinkedHashMap<>(values));
            ((StateHolder<O, S>) s).definition = this;
            return s;
        });
    }

    /** any: each property at its first possible value (false for booleans) */
    public S m_61090_() {
        LinkedHashMap<Property<?>, Comparable<?>> v = new LinkedHashMap<>();
        for (Property<?> p : properties.values()) v.put(p, p.m_6908_().iterator().next());
        return state(v);
    }

    /** getProperties */
    public Collection<Property<?>> m_61092_() { return properties.values(); }
    /** getProperty(name) */
    public Property<?> m_61081_(String name) { return properties.get(name); }

    public static class Builder<O, S> {
        private final O owner;
        private final LinkedHashMap<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) { this.owner = owner; }

        /** add */
        public Builder<O, S> m_61104_(Property<?>... props) {
            // A repeated name silently replaces the earlier property; Minecraft throws on
            // duplicate or invalid names.
            for (Property<?> p : props) properties.put(p.m_61708_(), p);
            return this;
        }

        /** create */
        public StateDefinition<O, S> create(BiFunction<O, LinkedHashMap<Property<?>, Comparable<?>>, S> factory) {
            return new StateDefinition<>(owner, properties, factory);
        }
    }
}
