// Stand-in for Minecraft's RecipeSerializer (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T extends net.minecraft.world.item.crafting.Recipe<?>> {
}
