// Stand-in for Minecraft's ConstantInt (host, not rebuilt): only what this mod calls.
package net.minecraft.util.valueproviders;

import java.util.Random;

public class ConstantInt extends net.minecraft.util.valueproviders.IntProvider {
    private final int value;

    private ConstantInt(int value) { this.value = value; }

    /** of */
    public static ConstantInt m_146483_(int value) { return new ConstantInt(value); }

    @Override public int m_142270_(Random random) { return value; }
}
