// Stand-in for Minecraft's RuleTest (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Random;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RuleTest {
    /** test */
    public abstract boolean m_7715_(BlockState state, Random random);
}
