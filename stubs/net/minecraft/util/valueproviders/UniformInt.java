// Stand-in for Minecraft's UniformInt (host, not rebuilt): only what this mod calls.
package net.minecraft.util.valueproviders;

import java.util.Random;

public class UniformInt extends net.minecraft.util.valueproviders.IntProvider {
    private final int min, max;

    private UniformInt(int min, int max) { this.min = min; this.max = max; }

    /** of: min and max both included */
    public static UniformInt m_146622_(int min, int max) { return new UniformInt(min, max); }

    @Override public int m_142270_(Random random) { return min + random.nextInt(max - min + 1); }
}
