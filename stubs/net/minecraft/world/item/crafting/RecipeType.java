// Stand-in for Minecraft's RecipeType (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
