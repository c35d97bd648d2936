// Stand-in for Minecraft's MenuType (host, not rebuilt): only what this mod calls.
package net.minecraft.world.inventory;

public class MenuType<T extends net.minecraft.world.inventory.AbstractContainerMenu> extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.inventory.MenuType<?>> {
}
