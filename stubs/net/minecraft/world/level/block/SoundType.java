// Stand-in for Minecraft's SoundType (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public class SoundType {
}
