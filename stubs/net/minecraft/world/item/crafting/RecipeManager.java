// Stand-in for Minecraft's RecipeManager (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item.crafting;

public class RecipeManager {
}
