// Stand-in for Minecraft's Explosion (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level;

public class Explosion {
    public enum BlockInteraction { NONE, BREAK, DESTROY }
}
