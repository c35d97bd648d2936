// Stand-in for Minecraft's BlockTags (host, not rebuilt): only what this mod calls.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockTags {
    private static final TagCollection<Block> ALL = new TagCollection<>("blocks", ForgeRegistries.BLOCKS);

    /** wither_immune: blocks nothing may dig away */
    public static final Tag.Named<Block> f_13070_ = m_13116_("wither_immune");
    /** dripstone_replaceable_blocks: the stone cave patches may replace */
    public static final Tag.Named<Block> f_144273_ = m_13116_("dripstone_replaceable_blocks");
    /** features_cannot_replace */
    public static final Tag.Named<Block> f_144287_ = m_13116_("features_cannot_replace");
    /** geode_invalid_blocks */
    public static final Tag.Named<Block> f_144289_ = m_13116_("geode_invalid_blocks");

    /** bind: the named vanilla tag */
    public static Tag.Named<Block> m_13116_(String name) { return ALL.named(new ResourceLocation(name)); }
    /** getAllTags (1.18.1 form) */
    public static TagCollection<Block> m_13115_() { return ALL; }
}
