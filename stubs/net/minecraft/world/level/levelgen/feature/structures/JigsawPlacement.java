// Stand-in for Minecraft's JigsawPlacement (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature.structures;

public class JigsawPlacement {
}
