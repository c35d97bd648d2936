// Stand-in for Forge's FMLEnvironment (host, not rebuilt): only what this mod calls.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /** The host plays single-player: the client side. */
    public static final Dist dist = Dist.CLIENT;
}
