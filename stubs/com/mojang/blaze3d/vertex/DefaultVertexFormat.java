// Stand-in for Mojang's blaze3d DefaultVertexFormat (host, not rebuilt): only what this mod calls.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    public static final VertexFormat f_85813_ = new VertexFormat("particle");
}
