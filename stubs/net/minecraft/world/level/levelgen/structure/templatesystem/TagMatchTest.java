// Stand-in for Minecraft's TagMatchTest (host, not rebuilt): matches the blocks of a block tag.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Random;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockState;

public class TagMatchTest extends RuleTest {
    private final ResourceLocation tag;

    public TagMatchTest(ResourceLocation tag) { this.tag = tag; }

    @Override public boolean m_7715_(BlockState state, Random random) {
        return BlockTags.m_13115_().m_13404_(tag).m_8110_(state.m_60734_());
    }
}
