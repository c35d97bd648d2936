// Stand-in for Minecraft's PickaxeItem (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

public class PickaxeItem extends net.minecraft.world.item.DiggerItem {
}
