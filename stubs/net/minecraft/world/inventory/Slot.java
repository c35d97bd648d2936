// Stand-in for Minecraft's Slot (host, not rebuilt): only what this mod calls.
package net.minecraft.world.inventory;

public class Slot {
}
