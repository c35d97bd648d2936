// Stand-in for Minecraft's Container (host, not rebuilt): only what this mod calls.
package net.minecraft.world;

public interface Container {
}
