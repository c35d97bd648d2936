// Stand-in for Minecraft's IntProvider (host, not rebuilt): only what this mod calls.
package net.minecraft.util.valueproviders;

public abstract class IntProvider {
}
