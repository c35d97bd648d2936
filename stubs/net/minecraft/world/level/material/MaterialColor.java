// Stand-in for Minecraft's MaterialColor (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.material;

public class MaterialColor {
}
