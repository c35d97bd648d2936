// Stand-in for Minecraft's LevelAccessor (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level;

public interface LevelAccessor extends net.minecraft.world.level.LevelReader {
}
