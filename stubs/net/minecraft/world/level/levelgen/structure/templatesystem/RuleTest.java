// Stand-in for Minecraft's RuleTest (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class RuleTest {
}
