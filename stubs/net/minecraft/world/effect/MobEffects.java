// Stand-in for Minecraft's MobEffects (host, not rebuilt): only what this mod calls.
package net.minecraft.world.effect;

public class MobEffects {
}
