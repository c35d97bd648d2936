// Stand-in for Minecraft's HoeItem (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

public class HoeItem extends net.minecraft.world.item.DiggerItem {
}
