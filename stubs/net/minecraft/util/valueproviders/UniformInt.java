// Stand-in for Minecraft's UniformInt (host, not rebuilt): only what this mod calls.
package net.minecraft.util.valueproviders;

public class UniformInt extends net.minecraft.util.valueproviders.IntProvider {
}
