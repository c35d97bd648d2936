// Stand-in for Minecraft's ClientLevel (host, not rebuilt): only what this mod calls.
package net.minecraft.client.multiplayer;

public class ClientLevel extends net.minecraft.world.level.Level {
}
