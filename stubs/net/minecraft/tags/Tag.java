// Stand-in for Minecraft's Tag (host, not rebuilt): only what this mod calls.
package net.minecraft.tags;

import java.util.List;

public interface Tag<T> {
    /** contains */
    boolean m_8110_(T value);
    default boolean contains(T value) { return m_8110_(value); }
    /** getValues: the members that exist in the registry */
    List<T> m_6497_();

    interface Named<T> extends Tag<T> {
        /** getName */
        net.minecraft.resources.ResourceLocation m_6979_();
    }
}
