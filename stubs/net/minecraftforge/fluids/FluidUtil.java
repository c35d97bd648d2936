// Stand-in for Forge's FluidUtil (host, not rebuilt): only what this mod calls.
package net.minecraftforge.fluids;

public class FluidUtil {
}
