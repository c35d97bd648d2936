// Stand-in for Minecraft's LevelReader (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level;

public interface LevelReader extends net.minecraft.world.level.BlockGetter {
}
