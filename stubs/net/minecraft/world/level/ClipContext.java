// Stand-in for Minecraft's ClipContext (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level;

public class ClipContext {
    public enum Block { COLLIDER, OUTLINE, VISUAL }
    public enum Fluid { NONE, SOURCE_ONLY, ANY }
}
