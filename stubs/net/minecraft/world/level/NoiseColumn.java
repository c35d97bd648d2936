// Stand-in for Minecraft's NoiseColumn (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level;

public class NoiseColumn {
}
