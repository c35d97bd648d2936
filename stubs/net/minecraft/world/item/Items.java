// Stand-in for Minecraft's Items (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

public class Items {
}
