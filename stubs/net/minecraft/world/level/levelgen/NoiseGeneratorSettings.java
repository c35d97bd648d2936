// Stand-in for Minecraft's NoiseGeneratorSettings (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen;

public class NoiseGeneratorSettings {
}
