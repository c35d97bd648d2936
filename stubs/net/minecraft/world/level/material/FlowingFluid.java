// Stand-in for Minecraft's FlowingFluid (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends net.minecraft.world.level.material.Fluid {
}
