// Stand-in for Minecraft's Registry (host, not rebuilt): only what this mod calls.
package net.minecraft.core;

public abstract class Registry<T> {
}
