// Stand-in for Minecraft's AbstractContainerMenu (host, not rebuilt): only what this mod calls.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
}
