// Stand-in for Minecraft's TwoLayersFeatureSize (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature.featuresize;

public class TwoLayersFeatureSize {
    private final int limit, lowerSize, upperSize;

    public TwoLayersFeatureSize(int limit, int lowerSize, int upperSize) {
        this.limit = limit; this.lowerSize = lowerSize; this.upperSize = upperSize;
    }

    /** getSizeAtHeight: how far around the trunk must be free at that height */
    public int m_6133_(int treeHeight, int y) { return y < limit ? lowerSize : upperSize; }
}
