/*
 * A mutable triple of doubles with dot product and length; callers edit its public fields in
 * place.
 */
package pelvitix.mod;

/**
 * A plain mutable 3D vector of doubles.
 */
public class Vector3 {
    public double x, y, z;

    public Vector3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double dotProduct(Vector3 other) {
        return x * other.x + y * other.y + z * other.z;
    }

    public double mag() {
        return Math.sqrt(x * x + y * y + z * z);
    }
}
