// Stand-in for Minecraft's SpawnGroupData (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
