// Stand-in for Minecraft's CreativeModeTab (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

public abstract class CreativeModeTab {
}
