// Stand-in for Minecraft's ArmorItem (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

public class ArmorItem extends net.minecraft.world.item.Item {
}
