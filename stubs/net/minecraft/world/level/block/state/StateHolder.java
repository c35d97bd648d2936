// Stand-in for Minecraft's StateHolder (host, not rebuilt): an immutable property -> value map, one shared instance per combination.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
    protected final O f_61112_;
    final LinkedHashMap<Property<?>, Comparable<?>> values;
    StateDefinition<O, S> definition;

    protected StateHolder(O owner, LinkedHashMap<Property<?>, Comparable<?>> values) {
        this.f_61112_ = owner;
        this.values = values;
    }

    /** getValue */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
        return (T) v;
    }

    /** setValue */
    public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this);
        if (!property.m_6908_().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this);
        // Builds a fresh map and asks definition for the shared state on every call, where the
        // game's StateHolder reads a neighbour table filled once; definition must be set before
        // any call.
        LinkedHashMap<Property<?>, Comparable<?>> next = new LinkedHashMap<>(values);
        next.put(property, value);
        return definition.state(next);
    }

    /** cycle: the next possible value */
    public <T extends Comparable<T>> S m_61122_(Property<T> property) {
        List<T> all = new ArrayList<>(property.m_6908_());
        return m_61124_(property, all.get((all.indexOf(m_61143_(property)) + 1) % all.size()));
    }

    protected abstract String ownerName();

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override public String toString() {
        if (values.isEmpty()) return ownerName();
        StringJoiner j = new StringJoiner(",", ownerName() + "[", "]");
        values.forEach((p, v) -> j.add(p.m_61708_() + "=" + ((Property) p).m_6940_(v)));
        return j.toString();
    }
}
