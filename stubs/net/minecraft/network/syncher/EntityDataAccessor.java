// Stand-in for Minecraft's EntityDataAccessor (host, not rebuilt): only what this mod calls.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
}
