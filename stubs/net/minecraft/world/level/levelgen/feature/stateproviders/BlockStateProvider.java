// Stand-in for Minecraft's BlockStateProvider (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature.stateproviders;

public abstract class BlockStateProvider {
}
