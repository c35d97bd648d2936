// Stand-in for Minecraft's GameEvent (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.gameevent;

public class GameEvent {
}
