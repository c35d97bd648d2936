// Stand-in for Minecraft's Item (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

public class Item extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.item.Item> implements net.minecraft.world.level.ItemLike {
    public static class Properties {}
}
