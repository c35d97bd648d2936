/*
 * Collects eight particle types into one Forge deferred register under the arkanemagicka
 * namespace. Each entry is built from its constructor reference only when the register runs, and
 * the RegistryObject fields are the handles other code uses to reach the built types.
 */
package pelvitix.particles;

import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModParticles {
    /**
     * Entries are only created once this register is attached to the mod event bus; reading a
     * RegistryObject before then fails.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "arkanemagicka");
    public static RegistryObject<WispParticleType> WISP_PARTICLE = PARTICLES.register("wisp_particle", WispParticleType::new);
    public static RegistryObject<LineWispParticleType> LINE_WISP_PARTICLE = PARTICLES.register("line_wisp_particle", LineWispParticleType::new);
    public static RegistryObject<EyeParticleType> EYE_PARTICLE = PARTICLES.register("eye_particle", EyeParticleType::new);
    public static RegistryObject<SoulParticleType> SOUL_PARTICLE = PARTICLES.register("soul_particle", SoulParticleType::new);
    public static RegistryObject<SmokeParticleType> SMOKE_PARTICLE = PARTICLES.register("smoke_particle", SmokeParticleType::new);
    public static RegistryObject<SparkParticleType> SPARK_PARTICLE = PARTICLES.register("spark_particle", SparkParticleType::new);
    public static RegistryObject<BlackSoulParticleType> BLACK_SOUL_PARTICLE = PARTICLES.register("black_soul_particle", BlackSoulParticleType::new);
    public static RegistryObject<SnowPowderParticleType> SNOW_POWDER_PARTICLE = PARTICLES.register("snow_powder_particle", SnowPowderParticleType::new);
}
