// Stand-in for Minecraft's Material (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.material;

public class Material {
}
