// Stand-in for Minecraft's ServerChunkCache (host, not rebuilt): only what this mod calls.
package net.minecraft.server.level;

public class ServerChunkCache {
}
