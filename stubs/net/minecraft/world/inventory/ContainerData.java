// Stand-in for Minecraft's ContainerData (host, not rebuilt): only what this mod calls.
package net.minecraft.world.inventory;

public interface ContainerData {
}
