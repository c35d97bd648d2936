// Stand-in for Minecraft's Fluid (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.material;

public abstract class Fluid extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.level.material.Fluid> {
}
