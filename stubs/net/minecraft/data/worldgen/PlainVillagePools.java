// Stand-in for Minecraft's PlainVillagePools (host, not rebuilt): only what this mod calls.
package net.minecraft.data.worldgen;

public class PlainVillagePools {
}
