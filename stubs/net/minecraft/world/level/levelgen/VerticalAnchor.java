// Stand-in for Minecraft's VerticalAnchor (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.levelgen.placement.PlacementContext;

public class VerticalAnchor {
    private enum Kind { ABSOLUTE, ABOVE_BOTTOM, BELOW_TOP }
    private final Kind kind;
    private final int value;

    private VerticalAnchor(Kind kind, int value) { this.kind = kind; this.value = value; }

    /** absolute */
    public static VerticalAnchor m_158922_(int y) { return new VerticalAnchor(Kind.ABSOLUTE, y); }
    /** aboveBottom */
    public static VerticalAnchor m_158930_(int n) { return new VerticalAnchor(Kind.ABOVE_BOTTOM, n); }
    /** bottom */
    public static VerticalAnchor m_158921_() { return m_158930_(0); }
    /** top: the highest block inside the world */
    public static VerticalAnchor m_158929_() { return new VerticalAnchor(Kind.BELOW_TOP, 0); }

    /** The y this anchor names in the stand-in world. */
    public int resolve() {
        return switch (kind) {
            case ABSOLUTE -> value;
            case ABOVE_BOTTOM -> PlacementContext.MIN_Y + value;
            case BELOW_TOP -> PlacementContext.MAX_Y - 1 - value;
        };
    }
}
