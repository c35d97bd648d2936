// Stand-in for Minecraft's AxeItem (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

public class AxeItem extends net.minecraft.world.item.DiggerItem {
}
