// Stand-in for Minecraft's Recipe (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item.crafting;

public interface Recipe<C extends net.minecraft.world.Container> {
}
