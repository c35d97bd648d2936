// Stand-in for Minecraft's GsonHelper (host, not rebuilt): only what this mod calls.
package net.minecraft.util;

public class GsonHelper {
}
