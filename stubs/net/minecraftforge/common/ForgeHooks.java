// Stand-in for Forge's ForgeHooks (host, not rebuilt): only what this mod calls.
package net.minecraftforge.common;

public class ForgeHooks {
}
