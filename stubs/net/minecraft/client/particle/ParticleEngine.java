// Stand-in for Minecraft's ParticleEngine (host, not rebuilt): only what this mod calls.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.Recorder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

/** Keeps each particle type's factory and makes the particles the client level spawns, noting each. */
public class ParticleEngine {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private final List<String> made = new ArrayList<>();

    /** register a factory that takes the type's sprites */
    public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        providers.put(type, registration.m_107419_(new SpriteSet() {}));
    }

    /** createParticle: the type's factory makes it (the plain stand-in keeps no live particles to draw) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Particle m_107370_(ParticleOptions options, double x, double y, double z, double vx, double vy, double vz) {
        ParticleType<?> type = options.m_6012_();
        ParticleProvider provider = providers.get(type);
        if (provider == null) {
            made.add(type.getRegistryName() + " (no factory) at " + Recorder.num(x) + " " + Recorder.num(y) + " " + Recorder.num(z));
            return null;
        }
        Particle p = provider.m_6966_(options, Minecraft.m_91087_().f_91073_, x, y, z, vx, vy, vz);
        if (p != null) made.add(type.getRegistryName() + " " + p.describe());
        return p;
    }

    /** The particles made since the last call, as lines (host lookup). */
    public List<String> takeMade() {
        List<String> out = new ArrayList<>(made);
        made.clear();
        return out;
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        /** create */
        ParticleProvider<T> m_107419_(SpriteSet sprites);
    }
}
