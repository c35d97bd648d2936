// Stand-in for Minecraft's Level (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level;

public abstract class Level implements net.minecraft.world.level.LevelAccessor {
}
