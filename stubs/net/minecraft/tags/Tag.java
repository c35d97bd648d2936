// Stand-in for Minecraft's Tag (host, not rebuilt): only what this mod calls.
package net.minecraft.tags;

public interface Tag<T> {
}
