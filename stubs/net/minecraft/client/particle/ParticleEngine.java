// Stand-in for Minecraft's ParticleEngine (host, not rebuilt): only what this mod calls.
package net.minecraft.client.particle;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.Recorder;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;

/** Keeps each particle type's factory, makes the particles the client level spawns, ticks them. */
public class ParticleEngine {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private final List<Particle> particles = new ArrayList<>();
    private final List<String> made = new ArrayList<>();

    /** register a factory */
    public <T extends ParticleOptions> void m_107381_(ParticleType<T> type, ParticleProvider<T> provider) { providers.put(type, provider); }

    /** register a factory that takes the type's sprites */
    public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        providers.put(type, registration.m_107419_(new Sprites(type)));
    }

    /** createParticle: the type's factory makes it, and it joins the live particles */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Particle m_107370_(ParticleOptions options, double x, double y, double z, double vx, double vy, double vz) {
        ParticleType<?> type = options.m_6012_();
        ParticleProvider provider = providers.get(type);
        if (provider == null) {
            made.add(type.getRegistryName() + " (no factory) at " + Recorder.num(x) + " " + Recorder.num(y) + " " + Recorder.num(z));
            return null;
        }
        Particle p = provider.m_6966_(options, Minecraft.m_91087_().f_91073_, x, y, z, vx, vy, vz);
        if (p != null) {
            particles.add(p);
            made.add(type.getRegistryName() + " " + p.describe());
        }
        return p;
    }

    /** add */
    public void m_107344_(Particle p) {
        particles.add(p);
        made.add(p.describe());
    }

    /** tick: every live particle ticks; the dead leave */
    public void m_107388_() {
        for (Particle p : new ArrayList<>(particles)) p.m_5989_();
        particles.removeIf(p -> !p.m_107276_());
    }

    /** The particles made since the last call, as lines (host lookup). */
    public List<String> takeMade() {
        List<String> out = new ArrayList<>(made);
        made.clear();
        return out;
    }

    public List<Particle> live() { return particles; }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        /** create */
        ParticleProvider<T> m_107419_(SpriteSet sprites);
    }

    /** The sprites a type's assets/<ns>/particles/<name>.json lists (read when first asked). */
    static class Sprites implements SpriteSet {
        private final ParticleType<?> type;
        private List<TextureAtlasSprite> sprites;

        Sprites(ParticleType<?> type) { this.type = type; }

        private List<TextureAtlasSprite> sprites() {
            if (sprites != null) return sprites;
            sprites = new ArrayList<>();
            ResourceLocation id = type.getRegistryName();
            String path = "/assets/" + id.m_135827_() + "/particles/" + id.m_135815_() + ".json";
            if (Recorder.exists(path)) {
                try (Reader r = new InputStreamReader(ParticleEngine.class.getResourceAsStream(path), StandardCharsets.UTF_8)) {
                    JsonObject json = JsonParser.parseReader(r).getAsJsonObject();
                    for (JsonElement e : json.getAsJsonArray("textures")) {
                        ResourceLocation t = new ResourceLocation(e.getAsString());
                        boolean found = Recorder.exists("/assets/" + t.m_135827_() + "/textures/particle/" + t.m_135815_() + ".png");
                        sprites.add(new TextureAtlasSprite(t) {
                            @Override public String toString() { return t + (found ? "" : " (missing)"); }
                        });
                    }
                } catch (Exception e) {
                    sprites.clear();
                }
            }
            if (sprites.isEmpty()) sprites.add(new TextureAtlasSprite(id) {
                @Override public String toString() { return id + " (missing " + path.substring(1) + ")"; }
            });
            return sprites;
        }

        @Override public TextureAtlasSprite m_5819_(int age, int lifetime) {
            List<TextureAtlasSprite> s = sprites();
            return s.get(lifetime <= 0 ? 0 : Math.min(s.size() - 1, age * (s.size() - 1) / lifetime));
        }

        @Override public TextureAtlasSprite m_142743_(Random random) {
            List<TextureAtlasSprite> s = sprites();
            return s.get(random.nextInt(s.size()));
        }
    }
}
