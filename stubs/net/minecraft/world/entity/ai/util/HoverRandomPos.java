// Stand-in for Minecraft's HoverRandomPos (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.util;

public class HoverRandomPos {
}
