// Stand-in for Minecraft's Font (host, not rebuilt): only what this mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Recorder;
import net.minecraft.network.chat.Component;

/** Text is recorded, not drawn; every character counts 6 pixels wide. */
public class Font {
    /** draw: returns where the text ends */
    public int m_92889_(PoseStack pose, Component text, float x, float y, int color) {
        String s = text.getString();
        Recorder.add("text \"" + s + "\" at " + GuiComponent.at(pose, x, y) + String.format(" color #%06x", color & 0xFFFFFF));
        return (int) x + s.length() * 6;
    }
}
