// Stand-in for Minecraft's EnumProperty (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
    private final List<T> values;

    protected EnumProperty(String name, Class<T> clazz, Collection<T> values) {
        super(name, clazz);
        this.values = List.copyOf(values);
    }

    /** create */
    public static <T extends Enum<T>> EnumProperty<T> m_61587_(String name, Class<T> clazz) {
        return new EnumProperty<>(name, clazz, Arrays.asList(clazz.getEnumConstants()));
    }

    @Override public Collection<T> m_6908_() { return values; }
    /**
     * Lower-cases the constant name, where the game uses each value's serialized name.
     */
    @Override public String m_6940_(T value) { return value.name().toLowerCase(Locale.ROOT); }
}
