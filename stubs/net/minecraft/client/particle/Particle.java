// Stand-in for Minecraft's Particle (host, not rebuilt): only what this mod calls.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.Recorder;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.Random;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    /** level */
    protected final ClientLevel f_107208_;
    /** xo, yo, zo (last tick's position); x, y, z; xd, yd, zd (velocity) */
    protected double f_107209_, f_107210_, f_107211_, f_107212_, f_107213_, f_107214_, f_107215_, f_107216_, f_107217_;
    /** hasPhysics, removed */
    protected boolean f_107219_ = true, f_107220_;
    /** age, lifetime */
    protected int f_107224_, f_107225_ = 20;
    /** gravity, friction */
    protected float f_107226_, f_172258_ = 0.98f;
    /** rCol, gCol, bCol, alpha */
    protected float f_107227_ = 1, f_107228_ = 1, f_107229_ = 1, f_107230_ = 1;
    /** roll, oRoll */
    protected float f_107231_, f_107204_;
    /** random */
    protected final Random f_107223_ = new Random();

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.f_107208_ = level;
        f_107209_ = f_107212_ = x;
        f_107210_ = f_107213_ = y;
        f_107211_ = f_107214_ = z;
    }

    /** tick: age, fall by gravity, move (the plain stand-in doesn't collide particles with blocks), slow by friction */
    public void m_5989_() {
        f_107209_ = f_107212_; f_107210_ = f_107213_; f_107211_ = f_107214_;
        if (f_107224_++ >= f_107225_) { f_107220_ = true; return; }
        f_107216_ -= 0.04 * f_107226_;
        f_107212_ += f_107215_; f_107213_ += f_107216_; f_107214_ += f_107217_;
        f_107215_ *= f_172258_; f_107216_ *= f_172258_; f_107217_ *= f_172258_;
    }

    /** render */
    public abstract void m_5744_(VertexConsumer consumer, Camera camera, float partialTicks);

    /** getRenderType */
    public abstract ParticleRenderType m_7556_();

    /** getLightColor: full bright */
    protected int m_6355_(float partialTicks) { return Minecraft.FULL_BRIGHT; }

    /** What the stand-in's particle list shows of it. */
    public String describe() {
        return getClass().getSimpleName() + " at " + n(f_107212_) + " " + n(f_107213_) + " " + n(f_107214_) + " velocity " + n(f_107215_) + " "
            + n(f_107216_) + " " + n(f_107217_) + " lifetime " + f_107225_ + " color " + n(f_107227_) + " " + n(f_107228_) + " "
            + n(f_107229_) + " " + n(f_107230_);
    }

    private static String n(double d) { return Recorder.num(d); }
}
