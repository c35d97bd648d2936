// Stand-in for Minecraft's ContainerListener (host, not rebuilt): only what this mod calls.
package net.minecraft.world;

public interface ContainerListener {
    /** containerChanged */
    void m_5757_(Container container);
}
