// Stand-in for Minecraft's IntProvider (host, not rebuilt): only what this mod calls.
package net.minecraft.util.valueproviders;

import java.util.Random;

public abstract class IntProvider {
    /** sample */
    public abstract int m_142270_(Random random);
}
