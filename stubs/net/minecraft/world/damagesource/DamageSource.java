// Stand-in for Minecraft's DamageSource (host, not rebuilt): only what this mod calls.
package net.minecraft.world.damagesource;

public class DamageSource {
}
