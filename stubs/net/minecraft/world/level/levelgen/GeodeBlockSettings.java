// Stand-in for Minecraft's GeodeBlockSettings (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen;

import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class GeodeBlockSettings {
    public final BlockStateProvider fillingProvider, innerLayerProvider, alternateInnerLayerProvider, middleLayerProvider, outerLayerProvider;
    /** What grows out of the inner layer into the hollow. */
    public final List<BlockState> innerPlacements;
    /** Block tags: blocks the geode never replaces; blocks that make a spot unfit. */
    public final ResourceLocation cannotReplace, invalidBlocks;

    public GeodeBlockSettings(BlockStateProvider fillingProvider, BlockStateProvider innerLayerProvider, BlockStateProvider alternateInnerLayerProvider,
                              BlockStateProvider middleLayerProvider, BlockStateProvider outerLayerProvider, List<BlockState> innerPlacements,
                              ResourceLocation cannotReplace, ResourceLocation invalidBlocks) {
        this.fillingProvider = fillingProvider; this.innerLayerProvider = innerLayerProvider;
        this.alternateInnerLayerProvider = alternateInnerLayerProvider; this.middleLayerProvider = middleLayerProvider;
        this.outerLayerProvider = outerLayerProvider; this.innerPlacements = innerPlacements;
        this.cannotReplace = cannotReplace; this.invalidBlocks = invalidBlocks;
    }
}
