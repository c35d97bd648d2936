// Stand-in for Minecraft's PieceGenerator (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.structure.pieces;

public interface PieceGenerator<C extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration> {
}
