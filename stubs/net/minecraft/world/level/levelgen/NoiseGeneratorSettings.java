// Stand-in for Minecraft's NoiseGeneratorSettings (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen;

public class NoiseGeneratorSettings {
    private final StructureSettings structureSettings;

    public NoiseGeneratorSettings(StructureSettings structureSettings) { this.structureSettings = structureSettings; }

    /** structureSettings */
    public StructureSettings m_64457_() { return structureSettings; }
}
