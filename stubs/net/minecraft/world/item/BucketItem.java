// Stand-in for Minecraft's BucketItem (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

public class BucketItem extends net.minecraft.world.item.Item {
}
