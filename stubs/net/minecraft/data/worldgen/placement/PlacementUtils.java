// Stand-in for Minecraft's PlacementUtils (host, not rebuilt): only what this mod calls.
package net.minecraft.data.worldgen.placement;

import java.util.Random;
import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightmapPlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
    /** HEIGHTMAP: onto the surface */
    public static final PlacementModifier f_195352_ = new HeightmapPlacement();

    /** register: kept by name in the placed-feature registry */
    public static PlacedFeature m_195368_(String name, PlacedFeature feature) {
        feature.name = new ResourceLocation(name).toString();
        return Registry.m_122965_(BuiltinRegistries.f_194653_, new ResourceLocation(name), feature);
    }

    /** countExtra: count times, plus extra more with the given chance */
    public static PlacementModifier m_195364_(int count, float extraChance, int extra) {
        return CountPlacement.m_191630_(new IntProvider() {
            @Override public int m_142270_(Random random) { return count + (random.nextFloat() < extraChance ? extra : 0); }
        });
    }
}
