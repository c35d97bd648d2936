// Stand-in for Forge's FluidAttributes (host, not rebuilt): only what this mod calls.
package net.minecraftforge.fluids;

public class FluidAttributes {
}
