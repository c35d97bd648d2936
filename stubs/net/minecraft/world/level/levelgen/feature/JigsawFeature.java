// Stand-in for Minecraft's JigsawFeature (host, not rebuilt): a structure built from its start pool.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.feature.structures.JigsawPlacement;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.PostPlacementProcessor;

public class JigsawFeature extends StructureFeature<JigsawConfiguration> {
    public JigsawFeature() {
        // Fixes start height 0 and both flags, which the game's constructor takes as arguments.
        super(JigsawConfiguration.f_67756_, context -> JigsawPlacement.m_197210_(context, PoolElementStructurePiece::new,
                context.f_197355_().m_151394_(0), false, true), PostPlacementProcessor.f_192427_);
    }
}
