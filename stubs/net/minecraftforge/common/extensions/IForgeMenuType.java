// Stand-in for Forge's IForgeMenuType (host, not rebuilt): only what this mod calls.
package net.minecraftforge.common.extensions;

public interface IForgeMenuType<T extends net.minecraft.world.inventory.AbstractContainerMenu> {
}
