// Stand-in for Minecraft's PlainVillagePools (host, not rebuilt): only what this mod calls.
package net.minecraft.data.worldgen;

import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool;

public class PlainVillagePools {
    /** START: the plains village's town centres (the stand-in has no vanilla templates, so it is empty) */
    public static final StructureTemplatePool f_127183_ = Registry.m_122965_(Registry.TEMPLATE_POOLS,
            new ResourceLocation("village/plains/town_centers"),
            new StructureTemplatePool(new ResourceLocation("village/plains/town_centers"), List.of()));
}
