// Stand-in for Minecraft's ServerBossEvent (host, not rebuilt): only what this mod calls.
package net.minecraft.server.level;

public class ServerBossEvent extends net.minecraft.world.BossEvent {
}
