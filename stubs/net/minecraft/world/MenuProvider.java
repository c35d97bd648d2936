// Stand-in for Minecraft's MenuProvider (host, not rebuilt): only what this mod calls.
package net.minecraft.world;

public interface MenuProvider extends net.minecraft.world.inventory.MenuConstructor {
}
