// Stand-in for Forge's OnlyIn (host, not rebuilt): only what this mod calls.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
}
