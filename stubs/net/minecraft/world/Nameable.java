// Stand-in for Minecraft's Nameable (host, not rebuilt): only what this mod calls.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public interface Nameable {
    /** getName */
    Component m_7755_();
    /** hasCustomName */
    default boolean m_8077_() { return m_7770_() != null; }
    /** getDisplayName */
    default Component m_5446_() { return m_7755_(); }
    /** getCustomName */
    default Component m_7770_() { return null; }
}
