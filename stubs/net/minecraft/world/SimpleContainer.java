// Stand-in for Minecraft's SimpleContainer (host, not rebuilt): only what this mod calls.
package net.minecraft.world;

public class SimpleContainer implements net.minecraft.world.Container {
}
