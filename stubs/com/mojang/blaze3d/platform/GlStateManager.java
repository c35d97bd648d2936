// Stand-in for Mojang's blaze3d GlStateManager (host, not rebuilt): only what this mod calls.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    public enum SourceFactor { ONE, ZERO, SRC_ALPHA, ONE_MINUS_SRC_ALPHA, SRC_COLOR, ONE_MINUS_SRC_COLOR, DST_ALPHA, ONE_MINUS_DST_ALPHA }
    public enum DestFactor { ONE, ZERO, SRC_ALPHA, ONE_MINUS_SRC_ALPHA, SRC_COLOR, ONE_MINUS_SRC_COLOR, DST_ALPHA, ONE_MINUS_DST_ALPHA }
}
