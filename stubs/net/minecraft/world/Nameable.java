// Stand-in for Minecraft's Nameable (host, not rebuilt): only what this mod calls.
package net.minecraft.world;

public interface Nameable {
}
