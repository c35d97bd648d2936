// Stand-in for Minecraft's GeodeCrackSettings (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen;

public class GeodeCrackSettings {
    public final double generateCrackChance, baseCrackSize;
    public final int crackPointOffset;

    public GeodeCrackSettings(double generateCrackChance, double baseCrackSize, int crackPointOffset) {
        this.generateCrackChance = generateCrackChance; this.baseCrackSize = baseCrackSize; this.crackPointOffset = crackPointOffset;
    }
}
