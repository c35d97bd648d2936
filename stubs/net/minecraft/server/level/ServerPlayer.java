// Stand-in for Minecraft's ServerPlayer (host, not rebuilt): only what this mod calls.
package net.minecraft.server.level;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
}
