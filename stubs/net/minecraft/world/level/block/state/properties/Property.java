// Stand-in for Minecraft's Property (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block.state.properties;

public abstract class Property<T extends Comparable<T>> {
}
