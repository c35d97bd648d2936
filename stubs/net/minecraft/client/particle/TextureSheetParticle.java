// Stand-in for Minecraft's TextureSheetParticle (host, not rebuilt): only what this mod calls.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.Recorder;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

/** A particle drawn as one camera-facing square of its sprite (the game keeps the square in SingleQuadParticle, its parent). */
public abstract class TextureSheetParticle extends Particle {
    /** quadSize: from the centre to each side */
    protected float f_107663_;
    /** sprite */
    protected TextureAtlasSprite f_108321_;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }

    /** pickSprite: any one of the set */
    public void m_108335_(SpriteSet sprites) { f_108321_ = sprites.m_142743_(f_107223_); }

    /** render: the square at this frame's position, turned by the roll, each corner with its sprite corner as texture coordinates; the sprite is recorded */
    @Override
    public void m_5744_(VertexConsumer consumer, Camera camera, float partialTicks) {
        Recorder.add(sprite());
        Vec3 cam = camera.m_90583_();
        float x = (float) (f_107209_ + (f_107212_ - f_107209_) * partialTicks - cam.f_82479_);
        float y = (float) (f_107210_ + (f_107213_ - f_107210_) * partialTicks - cam.f_82480_);
        float z = (float) (f_107211_ + (f_107214_ - f_107211_) * partialTicks - cam.f_82481_);
        float roll = f_107204_ + (f_107231_ - f_107204_) * partialTicks, cos = (float) Math.cos(roll), sin = (float) Math.sin(roll);
        float u0 = f_108321_.m_118409_(), u1 = f_108321_.m_118410_(), v0 = f_108321_.m_118411_(), v1 = f_108321_.m_118412_();
        float[][] corners = {{-1, -1, u1, v1}, {-1, 1, u1, v0}, {1, 1, u0, v0}, {1, -1, u0, v1}};
        int light = m_6355_(partialTicks);
        for (float[] c : corners)
            consumer.m_5483_(x + (c[0] * cos - c[1] * sin) * f_107663_, y + (c[0] * sin + c[1] * cos) * f_107663_, z).m_7421_(c[2], c[3])
                .m_85950_(f_107227_, f_107228_, f_107229_, f_107230_).m_85969_(light).m_5752_();
    }

    @Override
    public String describe() { return super.describe() + " " + sprite(); }

    /** The sprite and the texture file it comes from. */
    private String sprite() {
        ResourceLocation name = f_108321_.m_118413_();
        return "sprite " + name + " texture " + Recorder.asset(new ResourceLocation(name.m_135827_(), "textures/" + name.m_135815_() + ".png"));
    }
}
