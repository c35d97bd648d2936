// Stand-in for Minecraft's InteractionResultHolder (host, not rebuilt): only what this mod calls.
package net.minecraft.world;

public class InteractionResultHolder<T> {
}
