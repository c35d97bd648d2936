// Stand-in for Minecraft's MenuProvider (host, not rebuilt): only what this mod calls.
package net.minecraft.world;

public interface MenuProvider extends net.minecraft.world.inventory.MenuConstructor {
    /** getDisplayName: the menu's title */
    net.minecraft.network.chat.Component m_5446_();
}
