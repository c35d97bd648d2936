// Stand-in for Minecraft's ShovelItem (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

public class ShovelItem extends net.minecraft.world.item.DiggerItem {
}
