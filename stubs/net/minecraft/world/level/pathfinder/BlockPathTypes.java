// Stand-in for Minecraft's BlockPathTypes (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    ;
}
