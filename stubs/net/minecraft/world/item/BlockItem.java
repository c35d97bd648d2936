// Stand-in for Minecraft's BlockItem (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

public class BlockItem extends net.minecraft.world.item.Item {
}
