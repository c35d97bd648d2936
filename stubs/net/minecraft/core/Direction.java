// Stand-in for Minecraft's Direction (host, not rebuilt): only what this mod calls.
package net.minecraft.core;

import java.util.Iterator;
import java.util.Random;

public enum Direction {
    DOWN(0, -1, 0, Axis.Y), UP(0, 1, 0, Axis.Y), NORTH(0, 0, -1, Axis.Z), SOUTH(0, 0, 1, Axis.Z),
    WEST(-1, 0, 0, Axis.X), EAST(1, 0, 0, Axis.X);

    private final int dx, dy, dz;
    private final Axis axis;

    Direction(int dx, int dy, int dz, Axis axis) { this.dx = dx; this.dy = dy; this.dz = dz; this.axis = axis; }

    /** getStepX / getStepY / getStepZ */
    public int m_122429_() { return dx; }
    public int m_122430_() { return dy; }
    public int m_122431_() { return dz; }
    /** getName: lower-case name */
    public String m_122433_() { return name().toLowerCase(); }
    /** getAxis */
    public Axis m_122434_() { return axis; }
    /** opposite */
    public Direction m_122424_() {
        return switch (this) { case DOWN -> UP; case UP -> DOWN; case NORTH -> SOUTH; case SOUTH -> NORTH; case WEST -> EAST; case EAST -> WEST; };
    }
    /** getClockWise (seen from above) */
    public Direction m_122427_() {
        // UP and DOWN give themselves here, and m_122428_ then gives their opposite, unlike
        // Minecraft, where both turns throw IllegalStateException for vertical faces.
        return switch (this) { case NORTH -> EAST; case EAST -> SOUTH; case SOUTH -> WEST; case WEST -> NORTH; default -> this; };
    }
    /** getCounterClockWise */
    public Direction m_122428_() { return m_122427_().m_122424_(); }
    /** getRandom */
    public static Direction m_122404_(Random r) { return values()[r.nextInt(6)]; }

    public enum Axis {
        X, Y, Z
    }

    public enum Plane implements Iterable<Direction> {
        HORIZONTAL, VERTICAL;
        public Direction[] faces() { return this == HORIZONTAL ? new Direction[]{NORTH, EAST, SOUTH, WEST} : new Direction[]{UP, DOWN}; }
        @Override public Iterator<Direction> iterator() { return java.util.Arrays.asList(faces()).iterator(); }
    }

    public enum AxisDirection { POSITIVE, NEGATIVE }
}
