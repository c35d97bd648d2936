// Stand-in for Minecraft's ParticleTypes (host, not rebuilt): only what this mod calls.
package net.minecraft.core.particles;

import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
    /** The vanilla particle types the mod spawns (named after their fields; only recorded, never drawn). */
    public static final SimpleParticleType f_123768_ = register("f_123768_");
    public static final SimpleParticleType f_123803_ = register("f_123803_");

    private static SimpleParticleType register(String name) {
        return (SimpleParticleType) ForgeRegistries.PARTICLE_TYPES.register(name, new SimpleParticleType(false));
    }
}
