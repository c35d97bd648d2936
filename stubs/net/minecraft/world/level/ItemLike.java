// Stand-in for Minecraft's ItemLike (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level;

public interface ItemLike {
    net.minecraft.world.item.Item m_5456_();
}
