// Stand-in for Mojang's blaze3d RenderSystem (host, not rebuilt): only what this mod calls.
package com.mojang.blaze3d.systems;

public class RenderSystem {
}
