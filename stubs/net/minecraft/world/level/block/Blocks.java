// Stand-in for Minecraft's Blocks (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public class Blocks {
}
