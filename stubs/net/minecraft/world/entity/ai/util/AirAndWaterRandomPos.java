// Stand-in for Minecraft's AirAndWaterRandomPos (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.util;

public class AirAndWaterRandomPos {
}
