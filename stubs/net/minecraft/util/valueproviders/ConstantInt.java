// Stand-in for Minecraft's ConstantInt (host, not rebuilt): only what this mod calls.
package net.minecraft.util.valueproviders;

public class ConstantInt extends net.minecraft.util.valueproviders.IntProvider {
}
