// Stand-in for Mojang's math Matrix3f (host, not rebuilt): only what this mod calls.
package com.mojang.math;

public class Matrix3f {
    /** Row-major: m[row * 3 + col]. */
    final float[] m = new float[9];

    public Matrix3f() { m[0] = m[4] = m[8] = 1; }

    static float[] rotation(Quaternion q) {
        float i = q.m_80140_(), j = q.m_80150_(), k = q.m_80153_(), r = q.m_80156_();
        return new float[] {
            1 - 2 * (j * j + k * k), 2 * (i * j - k * r), 2 * (i * k + j * r),
            2 * (i * j + k * r), 1 - 2 * (i * i + k * k), 2 * (j * k - i * r),
            2 * (i * k - j * r), 2 * (j * k + i * r), 1 - 2 * (i * i + j * j) };
    }

    /** copy */
    public Matrix3f m_8183_() {
        Matrix3f c = new Matrix3f();
        System.arraycopy(m, 0, c.m, 0, 9);
        return c;
    }

    /** multiply: this = this * o */
    public void m_8178_(Matrix3f o) {
        float[] r = new float[9];
        for (int a = 0; a < 3; a++)
            for (int b = 0; b < 3; b++) {
                float s = 0;
                for (int k = 0; k < 3; k++) s += m[a * 3 + k] * o.m[k * 3 + b];
                r[a * 3 + b] = s;
            }
        System.arraycopy(r, 0, m, 0, 9);
    }

    /** multiply by a rotation */
    public void m_8169_(Quaternion q) {
        Matrix3f o = new Matrix3f();
        System.arraycopy(rotation(q), 0, o.m, 0, 9);
        m_8178_(o);
    }

    /** The normals' part of a pose scale: the inverse of the diagonal (a zero scale leaves them). */
    public void scaleRows(float x, float y, float z) {
        if (x == 0 || y == 0 || z == 0) return;
        Matrix3f o = new Matrix3f();
        o.m[0] = 1 / x; o.m[4] = 1 / y; o.m[8] = 1 / z;
        m_8178_(o);
    }

    public float[] apply(float x, float y, float z) {
        return new float[] {
            m[0] * x + m[1] * y + m[2] * z, m[3] * x + m[4] * y + m[5] * z, m[6] * x + m[7] * y + m[8] * z };
    }
}
