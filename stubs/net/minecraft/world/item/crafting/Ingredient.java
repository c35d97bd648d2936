// Stand-in for Minecraft's Ingredient (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item.crafting;

public class Ingredient implements java.util.function.Predicate<net.minecraft.world.item.ItemStack> {
}
