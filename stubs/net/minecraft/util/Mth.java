// Stand-in for Minecraft's Mth (host, not rebuilt): only what this mod calls.
package net.minecraft.util;

public class Mth {
}
