// Stand-in for Minecraft's RenderType (host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.Recorder;
import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private static final RenderType SOLID = new RenderType("solid", null), CUTOUT_MIPPED = new RenderType("cutout_mipped", null),
        CUTOUT = new RenderType("cutout", null), TRANSLUCENT = new RenderType("translucent", null), LIGHTNING = new RenderType("lightning", null);
    public final String name;
    public final ResourceLocation texture;

    /**
     * Each texture factory below builds a new instance per call, and this class has no equals, so
     * two calls with one texture give unequal objects; the game caches one per texture and returns
     * that.
     */
    public RenderType(String name, ResourceLocation texture) { this.name = name; this.texture = texture; }

    /** solid */
    public static RenderType m_110451_() { return SOLID; }
    /** cutoutMipped */
    public static RenderType m_110457_() { return CUTOUT_MIPPED; }
    /** cutout */
    public static RenderType m_110463_() { return CUTOUT; }
    /** translucent */
    public static RenderType m_110466_() { return TRANSLUCENT; }
    /** lightning */
    public static RenderType m_110502_() { return LIGHTNING; }
    /** armorCutoutNoCull */
    public static RenderType m_110431_(ResourceLocation texture) { return new RenderType("armor_cutout_no_cull", texture); }
    /** entityCutout */
    public static RenderType m_110452_(ResourceLocation texture) { return new RenderType("entity_cutout", texture); }
    /** entityCutoutNoCull */
    public static RenderType m_110458_(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture); }
    /** entityTranslucent */
    public static RenderType m_110473_(ResourceLocation texture) { return new RenderType("entity_translucent", texture); }
    /** entitySmoothCutout */
    public static RenderType m_110476_(ResourceLocation texture) { return new RenderType("entity_smooth_cutout", texture); }

    @Override public String toString() { return texture == null ? name : name + " " + Recorder.asset(texture); }
}
