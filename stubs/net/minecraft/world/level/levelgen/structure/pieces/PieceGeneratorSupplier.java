// Stand-in for Minecraft's PieceGeneratorSupplier (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.structure.pieces;

public interface PieceGeneratorSupplier<C extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration> {
    public static class Context<C extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration> {}
}
