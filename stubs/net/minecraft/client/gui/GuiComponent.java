// Stand-in for Minecraft's GuiComponent (host, not rebuilt): only what this mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Recorder;

public abstract class GuiComponent {
    static String at(PoseStack pose, float x, float y) {
        float[] p = pose.m_85850_().m_85861_().apply(x, y, 0);
        return Recorder.num(p[0]) + " " + Recorder.num(p[1]);
    }

    /** blit: a w×h piece of the current shader texture from (u, v) */
    public static void m_93228_(PoseStack pose, int x, int y, int u, int v, int w, int h) {
        Recorder.add("blit " + RenderSystem.shaderTextures[0] + " at " + at(pose, x, y) + " size " + w + " " + h + " from " + u + " " + v);
    }
}
