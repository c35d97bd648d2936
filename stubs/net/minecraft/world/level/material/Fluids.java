// Stand-in for Minecraft's Fluids (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.material;

public class Fluids {
}
