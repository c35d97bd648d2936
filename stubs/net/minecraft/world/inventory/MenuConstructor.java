// Stand-in for Minecraft's MenuConstructor (host, not rebuilt): only what this mod calls.
package net.minecraft.world.inventory;

public interface MenuConstructor {
}
