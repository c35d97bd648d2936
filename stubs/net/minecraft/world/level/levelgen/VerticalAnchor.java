// Stand-in for Minecraft's VerticalAnchor (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen;

public class VerticalAnchor {
}
