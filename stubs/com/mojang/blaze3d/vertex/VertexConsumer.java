// Stand-in for Mojang's blaze3d VertexConsumer (host, not rebuilt): only what this mod calls.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
