// Stand-in for Mojang's math Quaternion (host, not rebuilt): only what this mod calls.
package com.mojang.math;

public class Quaternion {
    public static final Quaternion f_80118_ = new Quaternion(0, 0, 0, 1);
    private float i, j, k, r;

    public Quaternion(float i, float j, float k, float r) { this.i = i; this.j = j; this.k = k; this.r = r; }

    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        if (degrees) angle *= (float) (Math.PI / 180.0);
        float s = (float) Math.sin(angle / 2);
        this.i = axis.m_122239_() * s; this.j = axis.m_122260_() * s; this.k = axis.m_122269_() * s;
        this.r = (float) Math.cos(angle / 2);
    }

    public Quaternion(Quaternion q) { this(q.i, q.j, q.k, q.r); }

    public float m_80140_() { return i; }
    public float m_80150_() { return j; }
    public float m_80153_() { return k; }
    public float m_80156_() { return r; }

    /** mul: this = this * q */
    public void m_80148_(Quaternion q) {
        float a = r * q.i + i * q.r + j * q.k - k * q.j;
        float b = r * q.j - i * q.k + j * q.r + k * q.i;
        float c = r * q.k + i * q.j - j * q.i + k * q.r;
        float d = r * q.r - i * q.i - j * q.j - k * q.k;
        i = a; j = b; k = c; r = d;
    }
}
