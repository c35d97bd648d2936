// Stand-in for Minecraft's MobEffect (host, not rebuilt): only what this mod calls.
package net.minecraft.world.effect;

public class MobEffect extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.effect.MobEffect> {
}
