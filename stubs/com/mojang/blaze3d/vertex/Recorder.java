// Stand-in's own recorder for the engine's looks (host part, not Minecraft's): what was drawn, as lines.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public final class Recorder {
    private static final List<String> lines = new ArrayList<>();

    private Recorder() {}

    public static void add(String line) { lines.add(line); }

    /** Everything recorded since the last take, then forgotten. */
    public static List<String> take() {
        List<String> out = new ArrayList<>(lines);
        lines.clear();
        return out;
    }

    public static String num(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d)) return String.valueOf(d);
        String s = String.format(java.util.Locale.ROOT, "%.3f", d);
        s = s.replaceAll("0+$", "").replaceAll("\\.$", "");
        return s.equals("-0") ? "0" : s;
    }

    public static boolean exists(String path) { return Recorder.class.getResource(path) != null; }

    /** The name, marked "(missing)" when a mod's asset isn't on the classpath (vanilla assets aren't shipped). */
    public static String asset(ResourceLocation rl) {
        if (rl == null) return "null";
        boolean vanilla = rl.m_135827_().equals("minecraft");
        return rl + (vanilla || exists("/assets/" + rl.m_135827_() + "/" + rl.m_135815_()) ? "" : " (missing)");
    }

    /** A buffer source whose buffers record their vertices. */
    public static MultiBufferSource buffers() {
        return type -> {
            add("buffer " + type);
            return new RecordingConsumer();
        };
    }
}
