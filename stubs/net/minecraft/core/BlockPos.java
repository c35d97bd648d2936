// Stand-in for Minecraft's BlockPos (host, not rebuilt): only what this mod calls.
package net.minecraft.core;

import java.util.stream.Stream;
import java.util.stream.IntStream;

public class BlockPos implements Comparable<BlockPos> {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);
    protected int x, y, z;

    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public BlockPos(double x, double y, double z) { this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public BlockPos(net.minecraft.world.phys.Vec3 v) { this(v.f_82479_, v.f_82480_, v.f_82481_); }

    /** getX / getY / getZ */
    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }

    /** offset(dx, dy, dz) */
    public BlockPos m_142082_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    /** relative(Direction) */
    public BlockPos m_142300_(Direction d) { return m_142082_(d.m_122429_(), d.m_122430_(), d.m_122431_()); }
    /** above / above(n) / below / below(n) */
    public BlockPos m_7494_() { return m_142082_(0, 1, 0); }
    public BlockPos m_6630_(int n) { return m_142082_(0, n, 0); }
    public BlockPos m_7495_() { return m_142082_(0, -1, 0); }
    public BlockPos m_6625_(int n) { return m_142082_(0, -n, 0); }
    /** subtract */
    public BlockPos m_141950_(BlockPos o) { return m_142082_(-o.x, -o.y, -o.z); }
    /** closerThan(pos, distance) */
    public boolean m_123314_(BlockPos o, double d) { return distSqr(o) < d * d; }
    /** closerThan(position, distance): measured from the block's centre */
    public boolean m_123306_(net.minecraft.world.phys.Vec3 v, double d) {
        double dx = x + 0.5 - v.f_82479_, dy = y + 0.5 - v.f_82480_, dz = z + 0.5 - v.f_82481_;
        return dx * dx + dy * dy + dz * dz < d * d;
    }
    public double distSqr(BlockPos o) {
        double dx = x - o.x, dy = y - o.y, dz = z - o.z;
        return dx * dx + dy * dy + dz * dz;
    }
    /** immutable */
    public BlockPos m_7949_() { return this; }
    /** mutable */
    public MutableBlockPos m_122032_() { return new MutableBlockPos(x, y, z); }

    /** betweenClosedStream: every position in the box, corners included */
    public static Stream<BlockPos> m_121886_(int x1, int y1, int z1, int x2, int y2, int z2) {
        // Here x varies fastest, then z, then y, and each position is a new object. The game's
        // stream varies x, then y, then z, and hands out one mutable position that it keeps
        // moving.
        int ax = Math.min(x1, x2), bx = Math.max(x1, x2), ay = Math.min(y1, y2), by = Math.max(y1, y2), az = Math.min(z1, z2), bz = Math.max(z1, z2);
        return IntStream.rangeClosed(ay, by).boxed().flatMap(yy -> IntStream.rangeClosed(az, bz).boxed()
                .flatMap(zz -> IntStream.rangeClosed(ax, bx).mapToObj(xx -> new BlockPos(xx, yy, zz))));
    }

    @Override public boolean equals(Object o) {
        return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z;
    }
    @Override public int hashCode() { return (y + z * 31) * 31 + x; }
    /**
     * Plain "x y z"; the game's text takes the form BlockPos{x=1, y=2, z=3}.
     */
    @Override public String toString() { return x + " " + y + " " + z; }
    @Override public int compareTo(BlockPos o) {
        return y != o.y ? Integer.compare(y, o.y) : z != o.z ? Integer.compare(z, o.z) : Integer.compare(x, o.x);
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos(int x, int y, int z) { super(x, y, z); }
        /** move(Direction) */
        public MutableBlockPos m_122173_(Direction d) { x += d.m_122429_(); y += d.m_122430_(); z += d.m_122431_(); return this; }
        @Override public BlockPos m_7949_() { return new BlockPos(x, y, z); }
    }
}
