// Stand-in for Mojang's math Vector3f (host, not rebuilt): only what this mod calls.
package com.mojang.math;

public class Vector3f {
    public static final Vector3f f_122222_ = new Vector3f(-1, 0, 0);
    public static final Vector3f f_122223_ = new Vector3f(1, 0, 0);
    public static final Vector3f f_122224_ = new Vector3f(0, -1, 0);
    public static final Vector3f f_122225_ = new Vector3f(0, 1, 0);
    public static final Vector3f f_122226_ = new Vector3f(0, 0, -1);
    public static final Vector3f f_122227_ = new Vector3f(0, 0, 1);
    private float x, y, z;

    public Vector3f() {}
    public Vector3f(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }

    public float m_122239_() { return x; }
    public float m_122260_() { return y; }
    public float m_122269_() { return z; }

    /** set */
    public void m_122245_(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }

    /** rotation (radians) */
    public Quaternion m_122270_(float radians) { return new Quaternion(this, radians, false); }

    /** rotationDegrees */
    public Quaternion m_122240_(float degrees) { return new Quaternion(this, degrees, true); }

    /** transform by a rotation: q * v * q^-1 */
    public void m_122251_(Quaternion q) {
        Quaternion t = new Quaternion(q);
        t.m_80148_(new Quaternion(x, y, z, 0));
        t.m_80148_(new Quaternion(-q.m_80140_(), -q.m_80150_(), -q.m_80153_(), q.m_80156_()));
        x = t.m_80140_(); y = t.m_80150_(); z = t.m_80153_();
    }

    /** transform by a 3x3 matrix */
    public void m_122249_(Matrix3f m) {
        float[] v = m.apply(x, y, z);
        x = v[0]; y = v[1]; z = v[2];
    }

    @Override public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
