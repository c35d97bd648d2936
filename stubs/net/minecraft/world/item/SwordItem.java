// Stand-in for Minecraft's SwordItem (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

public class SwordItem extends net.minecraft.world.item.TieredItem {
}
