// Stand-in for Minecraft's TieredItem (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

public class TieredItem extends net.minecraft.world.item.Item {
}
