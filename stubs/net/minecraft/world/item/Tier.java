// Stand-in for Minecraft's Tier (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

public interface Tier {
}
