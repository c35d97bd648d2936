// Stand-in for Minecraft's StructureFeatureConfiguration (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature.configurations;

public class StructureFeatureConfiguration {
    /** Chunks per placement region, the least gap kept inside it, and the seed salt. */
    public final int spacing, separation, salt;

    public StructureFeatureConfiguration(int spacing, int separation, int salt) {
        this.spacing = spacing; this.separation = separation; this.salt = salt;
    }
}
