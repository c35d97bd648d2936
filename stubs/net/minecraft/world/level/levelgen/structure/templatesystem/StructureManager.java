// Stand-in for Minecraft's StructureManager (host, not rebuilt): templates are scenes, so it holds none.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructureManager {
}
