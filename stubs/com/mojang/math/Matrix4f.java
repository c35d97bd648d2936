// Stand-in for Mojang's math Matrix4f (host, not rebuilt): only what this mod calls.
package com.mojang.math;

public class Matrix4f {
    /** Row-major: m[row * 4 + col]; points are column vectors. */
    final float[] m = new float[16];

    public Matrix4f() { m[0] = m[5] = m[10] = m[15] = 1; }

    /** The rotation a unit quaternion stands for. */
    public Matrix4f(Quaternion q) {
        float i = q.m_80140_(), j = q.m_80150_(), k = q.m_80153_(), r = q.m_80156_();
        m[0] = 1 - 2 * (j * j + k * k); m[1] = 2 * (i * j - k * r); m[2] = 2 * (i * k + j * r);
        m[4] = 2 * (i * j + k * r); m[5] = 1 - 2 * (i * i + k * k); m[6] = 2 * (j * k - i * r);
        m[8] = 2 * (i * k - j * r); m[9] = 2 * (j * k + i * r); m[10] = 1 - 2 * (i * i + j * j);
        m[15] = 1;
    }

    public static Matrix4f translation(float x, float y, float z) {
        Matrix4f t = new Matrix4f();
        t.m[3] = x; t.m[7] = y; t.m[11] = z;
        return t;
    }

    public static Matrix4f scale(float x, float y, float z) {
        Matrix4f t = new Matrix4f();
        t.m[0] = x; t.m[5] = y; t.m[10] = z;
        return t;
    }

    /** copy */
    public Matrix4f m_27658_() {
        Matrix4f c = new Matrix4f();
        System.arraycopy(m, 0, c.m, 0, 16);
        return c;
    }

    /** multiply: this = this * o */
    public void m_27644_(Matrix4f o) {
        float[] r = new float[16];
        for (int a = 0; a < 4; a++)
            for (int b = 0; b < 4; b++) {
                float s = 0;
                for (int k = 0; k < 4; k++) s += m[a * 4 + k] * o.m[k * 4 + b];
                r[a * 4 + b] = s;
            }
        System.arraycopy(r, 0, m, 0, 16);
    }

    /** multiply by a rotation */
    public void m_27646_(Quaternion q) { m_27644_(new Matrix4f(q)); }

    /** The point (x, y, z, 1) through this matrix. */
    public float[] apply(float x, float y, float z) {
        return new float[] {
            m[0] * x + m[1] * y + m[2] * z + m[3],
            m[4] * x + m[5] * y + m[6] * z + m[7],
            m[8] * x + m[9] * y + m[10] * z + m[11] };
    }
}
