// Stand-in for Minecraft's Mth (host, not rebuilt): only what this mod calls.
package net.minecraft.util;

import java.util.Random;

public class Mth {
    /** sin / cos */
    public static float m_14031_(float a) { return (float) Math.sin(a); }
    public static float m_14089_(float a) { return (float) Math.cos(a); }
    /** clamp (float / double) */
    public static float m_14036_(float v, float lo, float hi) { return v < lo ? lo : Math.min(v, hi); }
    public static double m_14008_(double v, double lo, double hi) { return v < lo ? lo : Math.min(v, hi); }
    /** lerp */
    public static double m_14139_(double t, double a, double b) { return a + t * (b - a); }
    /** randomBetweenInclusive */
    public static int m_144928_(Random r, int lo, int hi) { return r.nextInt(hi - lo + 1) + lo; }
    /** atan2 */
    public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
}
