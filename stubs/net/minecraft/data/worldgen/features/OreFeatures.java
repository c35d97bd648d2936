// Stand-in for Minecraft's OreFeatures (host, not rebuilt): only what this mod calls.
package net.minecraft.data.worldgen.features;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

public class OreFeatures {
    /** STONE_ORE_REPLACEABLES */
    public static final RuleTest f_195071_ = new TagMatchTest(new ResourceLocation("minecraft", "stone_ore_replaceables"));
}
