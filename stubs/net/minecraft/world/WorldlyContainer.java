// Stand-in for Minecraft's WorldlyContainer (host, not rebuilt): only what this mod calls.
package net.minecraft.world;

public interface WorldlyContainer extends net.minecraft.world.Container {
}
