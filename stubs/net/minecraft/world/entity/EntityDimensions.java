// Stand-in for Minecraft's EntityDimensions (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EntityDimensions {
    public final float f_20377_;
    public final float f_20378_;
    public final boolean f_20379_;

    public EntityDimensions(float width, float height, boolean fixed) {
        this.f_20377_ = width;
        this.f_20378_ = height;
        this.f_20379_ = fixed;
    }

    public static EntityDimensions m_20395_(float width, float height) { return new EntityDimensions(width, height, false); }

    /** The box standing on the point: width across x and z, height up from y. */
    public AABB m_20384_(double x, double y, double z) {
        double h = f_20377_ / 2.0F;
        return new AABB(x - h, y, z - h, x + h, y + f_20378_, z + h);
    }
    public AABB m_20393_(Vec3 pos) { return m_20384_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
    @Override public String toString() { return "EntityDimensions w=" + f_20377_ + ", h=" + f_20378_ + ", fixed=" + f_20379_; }
}
