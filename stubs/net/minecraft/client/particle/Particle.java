// Stand-in for Minecraft's Particle (host, not rebuilt): only what this mod calls.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.Random;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    /** level */
    protected final ClientLevel f_107208_;
    /** xo, yo, zo (last tick's position); x, y, z; xd, yd, zd (velocity) */
    protected double f_107209_, f_107210_, f_107211_, f_107212_, f_107213_, f_107214_, f_107215_, f_107216_, f_107217_;
    /** onGround, hasPhysics, removed */
    protected boolean f_107218_, f_107219_ = true, f_107220_;
    /** random */
    protected final Random f_107223_ = new Random();
    /** age, lifetime */
    protected int f_107224_, f_107225_;
    /** gravity, friction */
    protected float f_107226_, f_172258_ = 0.98f;
    /** rCol, gCol, bCol, alpha */
    protected float f_107227_ = 1, f_107228_ = 1, f_107229_ = 1, f_107230_ = 1;
    /** roll, oRoll */
    protected float f_107231_, f_107204_;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.f_107208_ = level;
        m_107264_(x, y, z);
        f_107209_ = x; f_107210_ = y; f_107211_ = z;
        f_107225_ = 4 + f_107223_.nextInt(37);
    }

    public Particle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz) {
        this(level, x, y, z);
        f_107215_ = vx; f_107216_ = vy; f_107217_ = vz;
    }

    /** tick: age, fall by gravity, move, slow by friction */
    public void m_5989_() {
        f_107209_ = f_107212_; f_107210_ = f_107213_; f_107211_ = f_107214_;
        if (f_107224_++ >= f_107225_) { m_107274_(); return; }
        f_107216_ -= 0.04 * f_107226_;
        m_6257_(f_107215_, f_107216_, f_107217_);
        f_107215_ *= f_172258_; f_107216_ *= f_172258_; f_107217_ *= f_172258_;
    }

    /** render */
    public abstract void m_5744_(VertexConsumer consumer, Camera camera, float partialTicks);

    /** getRenderType */
    public abstract ParticleRenderType m_7556_();

    /** move (the plain stand-in doesn't collide particles with blocks) */
    public void m_6257_(double dx, double dy, double dz) {
        m_107264_(f_107212_ + dx, f_107213_ + dy, f_107214_ + dz);
    }

    /** getLightColor: full bright */
    protected int m_6355_(float partialTicks) { return 15728880; }

    /** remove */
    public void m_107274_() { f_107220_ = true; }

    /** isAlive */
    public boolean m_107276_() { return !f_107220_; }

    /** setPos */
    public void m_107264_(double x, double y, double z) { f_107212_ = x; f_107213_ = y; f_107214_ = z; }

    /** setColor */
    public void m_107253_(float r, float g, float b) { f_107227_ = r; f_107228_ = g; f_107229_ = b; }

    /** setAlpha */
    protected void m_107271_(float alpha) { f_107230_ = alpha; }

    /** setLifetime */
    public void m_107257_(int lifetime) { f_107225_ = lifetime; }

    /** getLifetime */
    public int m_107273_() { return f_107225_; }

    /** setPower: multiplies the velocity */
    public Particle m_107268_(float power) {
        f_107215_ *= power; f_107216_ = (f_107216_ - 0.1) * power + 0.1; f_107217_ *= power;
        return this;
    }

    /** scale */
    public Particle m_6569_(float scale) { return this; }

    /** What the stand-in's particle list shows of it. */
    public String describe() {
        return getClass().getSimpleName() + " at " + n(f_107212_) + " " + n(f_107213_) + " " + n(f_107214_) + " velocity " + n(f_107215_) + " "
            + n(f_107216_) + " " + n(f_107217_) + " lifetime " + f_107225_ + " color " + n(f_107227_) + " " + n(f_107228_) + " "
            + n(f_107229_) + " " + n(f_107230_);
    }

    static String n(double d) { return com.mojang.blaze3d.vertex.Recorder.num(d); }
}
