// Stand-in for Minecraft's DripstoneUtils (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature;

public class DripstoneUtils {
}
