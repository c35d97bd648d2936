// Stand-in for Minecraft's BlockMatchTest (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Random;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockMatchTest extends net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest {
    private final Block block;

    public BlockMatchTest(Block block) { this.block = block; }

    @Override public boolean m_7715_(BlockState state, Random random) { return state.m_60713_(block); }
}
