/*
 * Options for the mod's particle types, carried three ways: m_7711_ writes the fields to a buffer
 * and DESERIALIZER reads them back, codecFor maps them to and from one space-separated string, and
 * m_5942_ puts the type's registry name before that string. All three keep the same thirteen-value
 * order, from r1 through gravity.
 */
package pelvitix.particles;

import com.mojang.serialization.Codec;

import java.util.Locale;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.FriendlyByteBuf;

/**
 * What a GenericParticle is made from: start and end colour, alpha and scale (it moves from the
 * first to the second over its life), lifetime in ticks, spin per tick and whether it falls.
 */
public class GenericParticleData implements ParticleOptions {
    ParticleType<?> type;
    /**
     * These defaults give a white particle whose alpha fades from 1 to 0; the Particles builder
     * overwrites them field by field.
     */
    public float r1 = 1, g1 = 1, b1 = 1, a1 = 1, r2 = 1, g2 = 1, b2 = 1, a2 = 0;
    /**
     * By default the particle shrinks from full size to nothing over its life.
     */
    public float scale1 = 1, scale2 = 0;
    public int lifetime = 20;
    public float spin = 0;
    public boolean gravity = false;

    public GenericParticleData(ParticleType<?> type) {
        this.type = type;
    }

    /**
     * Reads what m_7711_ writes, in the same order.
     */
    public static final ParticleOptions.Deserializer<GenericParticleData> DESERIALIZER = new ParticleOptions.Deserializer<GenericParticleData>() {
        @Override
        public GenericParticleData m_6507_(ParticleType<GenericParticleData> type, FriendlyByteBuf buf) {
            GenericParticleData data = new GenericParticleData(type);
            data.r1 = buf.readFloat();
            data.g1 = buf.readFloat();
            data.b1 = buf.readFloat();
            data.a1 = buf.readFloat();
            data.r2 = buf.readFloat();
            data.g2 = buf.readFloat();
            data.b2 = buf.readFloat();
            data.a2 = buf.readFloat();
            data.scale1 = buf.readFloat();
            data.scale2 = buf.readFloat();
            data.lifetime = buf.readInt();
            data.spin = buf.readFloat();
            data.gravity = buf.readBoolean();
            return data;
        }
    };

    /**
     * The values as one space-separated string, in the order of valuesString.
     */
    public static Codec<GenericParticleData> codecFor(ParticleType<?> type) {
        return Codec.STRING.xmap(s -> fromValues(type, s), GenericParticleData::valuesString);
    }

    /**
     * Needs at least 13 tokens split on single spaces: fewer throws
     * ArrayIndexOutOfBoundsException, a double space gives an empty token and
     * NumberFormatException, and a gravity token other than "true" in any case reads as false.
     */
    static GenericParticleData fromValues(ParticleType<?> type, String s) {
        String[] v = s.trim().split(" ");
        GenericParticleData data = new GenericParticleData(type);
        data.r1 = Float.parseFloat(v[0]);
        data.g1 = Float.parseFloat(v[1]);
        data.b1 = Float.parseFloat(v[2]);
        data.a1 = Float.parseFloat(v[3]);
        data.r2 = Float.parseFloat(v[4]);
        data.g2 = Float.parseFloat(v[5]);
        data.b2 = Float.parseFloat(v[6]);
        data.a2 = Float.parseFloat(v[7]);
        data.scale1 = Float.parseFloat(v[8]);
        data.scale2 = Float.parseFloat(v[9]);
        data.lifetime = Integer.parseInt(v[10]);
        data.spin = Float.parseFloat(v[11]);
        data.gravity = Boolean.parseBoolean(v[12]);
        return data;
    }

    String valuesString() {
        // Locale.ROOT keeps '.' as the decimal mark so parseFloat can read the text back; %.2f
        // rounds, so a spin of 0.333 returns as 0.33 after a codec round trip.
        return String.format(Locale.ROOT, "%.2f %.2f %.2f %.2f %.2f %.2f %.2f %.2f %.2f %.2f %d %.2f %b",
                r1, g1, b1, a1, r2, g2, b2, a2, scale1, scale2, lifetime, spin, gravity);
    }

    @Override
    public ParticleType<?> m_6012_() {
        return type;
    }

    @Override
    public void m_7711_(FriendlyByteBuf buf) {
        // A field written here without a matching read in DESERIALIZER shifts every later value
        // onto the wrong bytes.
        buf.writeFloat(r1).writeFloat(g1).writeFloat(b1).writeFloat(a1);
        buf.writeFloat(r2).writeFloat(g2).writeFloat(b2).writeFloat(a2);
        buf.writeFloat(scale1).writeFloat(scale2);
        buf.writeInt(lifetime);
        buf.writeFloat(spin);
        buf.writeBoolean(gravity);
    }

    @Override
    public String m_5942_() {
        return type.getRegistryName() + " " + valuesString();
    }
}
