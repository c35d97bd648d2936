// Stand-in for Minecraft's GeodeCrackSettings (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen;

public class GeodeCrackSettings {
}
