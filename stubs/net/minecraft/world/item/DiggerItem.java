// Stand-in for Minecraft's DiggerItem (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

public class DiggerItem extends net.minecraft.world.item.TieredItem {
}
