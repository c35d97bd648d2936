// Stand-in for Minecraft's ItemStack (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

public final class ItemStack {
}
