// Stand-in for Minecraft's ParticleEngine (host, not rebuilt): only what this mod calls.
package net.minecraft.client.particle;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.Recorder;
import com.mojang.blaze3d.vertex.Tesselator;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;

/** Keeps each particle type's factory and makes the particles the client level spawns, noting each; draws them once when asked. */
public class ParticleEngine {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private final List<String> made = new ArrayList<>();
    /** The particles made since last taken, with their types; then the ones taken, until drawn. */
    private Map<Particle, ParticleType<?>> live = new LinkedHashMap<>(), taken = new LinkedHashMap<>();

    /**
     * register a factory that takes the type's sprites: those its description, assets/(namespace)/particles/(name).json, lists
     * under "textures", each a texture under textures/particle/. A type without a description fails the load, as it fails the game's resource load.
     */
    public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        ResourceLocation id = type.getRegistryName();
        String path = "/assets/" + id.m_135827_() + "/particles/" + id.m_135815_() + ".json";
        InputStream in = ParticleEngine.class.getResourceAsStream(path);
        if (in == null) throw new IllegalStateException("No particle description " + path + " for particle type " + id);
        List<TextureAtlasSprite> sprites = new ArrayList<>();
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            for (JsonElement e : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("textures")) {
                ResourceLocation texture = new ResourceLocation(e.getAsString());
                sprites.add(new TextureAtlasSprite(new ResourceLocation(texture.m_135827_(), "particle/" + texture.m_135815_())));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        providers.put(type, registration.m_107419_(random -> sprites.get(random.nextInt(sprites.size()))));
    }

    /** createParticle: the type's factory makes it */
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
            made.add(type.getRegistryName() + " " + p.describe());
            live.put(p, type);
        }
        return p;
    }

    /** The particles made since the last call, as lines (host lookup). */
    public List<String> takeMade() {
        List<String> out = new ArrayList<>(made);
        made.clear();
        taken = live;
        live = new LinkedHashMap<>();
        return out;
    }

    /** Draws the particles last taken, once each, as they were made: by render type, each type's begin, its particles, its end; what that drew (host lookup). */
    public List<String> drawTaken() {
        Recorder.take();
        Map<ParticleRenderType, List<Particle>> byType = new LinkedHashMap<>();
        taken.keySet().forEach(p -> byType.computeIfAbsent(p.m_7556_(), t -> new ArrayList<>()).add(p));
        BufferBuilder builder = new BufferBuilder();
        byType.forEach((renderType, particles) -> {
            renderType.m_6505_(builder, Minecraft.m_91087_().f_90987_);
            for (Particle p : particles) {
                Recorder.add("particle " + taken.get(p).getRegistryName());
                p.m_5744_(builder, new Camera(), 0f);
            }
            renderType.m_6294_(new Tesselator());
        });
        taken.clear();
        return Recorder.take();
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        /** create */
        ParticleProvider<T> m_107419_(SpriteSet sprites);
    }
}
