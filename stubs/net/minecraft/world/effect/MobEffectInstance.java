// Stand-in for Minecraft's MobEffectInstance (host, not rebuilt): only what this mod calls.
package net.minecraft.world.effect;

public class MobEffectInstance {
}
