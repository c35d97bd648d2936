// Stand-in for Mojang's math Quaternion (host, not rebuilt): only what this mod calls.
package com.mojang.math;

public class Quaternion {
    private final float i, j, k, r;

    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        if (degrees) angle *= (float) (Math.PI / 180.0);
        float s = (float) Math.sin(angle / 2);
        this.i = axis.m_122239_() * s; this.j = axis.m_122260_() * s; this.k = axis.m_122269_() * s;
        this.r = (float) Math.cos(angle / 2);
    }

    public float m_80140_() { return i; }
    public float m_80150_() { return j; }
    public float m_80153_() { return k; }
    public float m_80156_() { return r; }
}
