// Stand-in for Minecraft's Property (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> clazz;

    protected Property(String name, Class<T> clazz) { this.name = name; this.clazz = clazz; }

    /** getName */
    public String m_61708_() { return name; }
    /** getPossibleValues */
    public abstract Collection<T> m_6908_();
    /** getName(value) */
    public abstract String m_6940_(T value);
    /** getValue(name) */
    public Optional<T> m_6215_(String value) {
        for (T v : m_6908_()) if (m_6940_(v).equals(value)) return Optional.of(v);
        return Optional.empty();
    }

    @Override public String toString() { return name + m_6908_(); }
}
