// Stand-in for Minecraft's BlockMatchTest (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class BlockMatchTest extends net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest {
}
