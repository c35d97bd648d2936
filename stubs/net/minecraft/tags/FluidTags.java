// Stand-in for Minecraft's FluidTags (host, not rebuilt): only what this mod calls.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidTags {
    private static final TagCollection<Fluid> ALL = new TagCollection<>("fluids", ForgeRegistries.FLUIDS);

    /** water */
    public static final Tag.Named<Fluid> f_13131_ = ALL.named(new ResourceLocation("water"));

    /** getAllTags */
    public static TagCollection<Fluid> m_13115_() { return ALL; }
}
