// Stand-in for Minecraft's StraightTrunkPlacer (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import java.util.Random;

public class StraightTrunkPlacer {
    private final int baseHeight, heightRandA, heightRandB;

    public StraightTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        this.baseHeight = baseHeight; this.heightRandA = heightRandA; this.heightRandB = heightRandB;
    }

    /** getTreeHeight: base plus up to A plus up to B */
    public int m_70309_(Random random) {
        return baseHeight + random.nextInt(heightRandA + 1) + random.nextInt(heightRandB + 1);
    }
}
