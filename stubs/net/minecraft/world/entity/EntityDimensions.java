// Stand-in for Minecraft's EntityDimensions (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity;

public class EntityDimensions {
}
