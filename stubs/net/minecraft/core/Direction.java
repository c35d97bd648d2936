// Stand-in for Minecraft's Direction (host, not rebuilt): only what this mod calls.
package net.minecraft.core;

public enum Direction {
    ;
    public enum Axis { X, Y, Z }
    public enum Plane { HORIZONTAL, VERTICAL }
    public enum AxisDirection { POSITIVE, NEGATIVE }
}
