// Stand-in for Minecraft's ServerLevel (host, not rebuilt): only what this mod calls.
package net.minecraft.server.level;

public class ServerLevel extends net.minecraft.world.level.Level implements net.minecraft.world.level.WorldGenLevel {
}
