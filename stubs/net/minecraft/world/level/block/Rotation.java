// Stand-in for Minecraft's Rotation (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

public enum Rotation {
    ;
}
