// Stand-in for Minecraft's Projectile (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.projectile;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    private UUID ownerUUID;
    private Entity cachedOwner;
    private boolean leftOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void m_5602_(Entity owner) {
        if (owner != null) {
            ownerUUID = owner.m_142081_();
            cachedOwner = owner;
        }
    }

    public Entity m_37282_() {
        if (cachedOwner != null && !cachedOwner.m_146910_()) return cachedOwner;
        if (ownerUUID != null) for (Entity e : f_19853_.allEntities()) if (ownerUUID.equals(e.m_142081_())) return cachedOwner = e;
        return null;
    }

    @Override
    public void m_8119_() {
        if (!leftOwner) leftOwner = checkLeftOwner();
        super.m_8119_();
    }

    private boolean checkLeftOwner() {
        Entity owner = m_37282_();
        if (owner == null) return true;
        AABB area = m_142469_().m_82369_(m_20184_()).m_82400_(1.0D);
        return !area.m_82381_(owner.m_142469_());
    }

    /** shoot: along (x, y, z) at that speed, with a Gaussian spread growing with inaccuracy. */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 v = new Vec3(x, y, z).m_82541_().m_82520_(f_19796_.nextGaussian() * 0.0075D * inaccuracy, f_19796_.nextGaussian() * 0.0075D * inaccuracy,
                f_19796_.nextGaussian() * 0.0075D * inaccuracy).m_82490_(velocity);
        m_20256_(v);
        double h = v.m_165924_();
        m_146922_((float) (Math.atan2(v.f_82479_, v.f_82481_) * 180.0D / Math.PI));
        m_146926_((float) (Math.atan2(v.f_82480_, h) * 180.0D / Math.PI));
        f_19859_ = m_146908_();
        f_19860_ = m_146909_();
    }

    /** onHit: hands an entity hit to onHitEntity and a block hit to onHitBlock. */
    protected void m_6532_(HitResult hit) {
        if (hit.m_6662_() == HitResult.Type.ENTITY) m_5790_((EntityHitResult) hit);
        else if (hit.m_6662_() == HitResult.Type.BLOCK) m_8060_((BlockHitResult) hit);
    }
    protected void m_5790_(EntityHitResult hit) {}
    protected void m_8060_(BlockHitResult hit) {}

    protected boolean m_5603_(Entity e) {
        if (e.m_5833_() || !e.m_6084_() || !e.m_6087_() || e == this) return false;
        Entity owner = m_37282_();
        // Before the projectile has left its owner, only the owner itself is excluded here;
        // Minecraft also excludes entities riding the same vehicle as the owner.
        return owner == null || leftOwner || e != owner;
    }

    /** The first block crossed on the way from a to b, or null. */
    protected BlockHitResult clipBlocks(Vec3 a, Vec3 b) {
        Vec3 d = b.m_82546_(a);
        double len = d.m_82553_();
        // Samples the segment every 0.05 blocks, unlike Minecraft's exact ray trace, so the
        // reported hit point is the first sample found inside a block's box and can lie up to 0.05
        // past the face it entered.
        int steps = Math.max(1, (int) Math.ceil(len / 0.05D));
        BlockPos prev = new BlockPos(a);
        for (int i = 1; i <= steps; i++) {
            Vec3 p = a.m_82549_(d.m_82490_((double) i / steps));
            BlockPos pos = new BlockPos(p);
            AABB box = blockBox(pos);
            if (box != null && box.m_82390_(p)) {
                Direction face;
                if (pos.m_123341_() != prev.m_123341_()) face = d.f_82479_ > 0 ? Direction.WEST : Direction.EAST;
                else if (pos.m_123342_() != prev.m_123342_()) face = d.f_82480_ > 0 ? Direction.DOWN : Direction.UP;
                else if (pos.m_123343_() != prev.m_123343_()) face = d.f_82481_ > 0 ? Direction.NORTH : Direction.SOUTH;
                else face = Direction.UP;
                return new BlockHitResult(p, face, pos, false);
            }
            prev = pos;
        }
        return null;
    }

    /** The nearest entity this projectile may hit whose (slightly grown) box the segment from a to b crosses. */
    protected EntityHitResult findEntity(Vec3 a, Vec3 b) {
        AABB area = m_142469_().m_82369_(b.m_82546_(a)).m_82400_(1.0D);
        Entity best = null;
        Vec3 bestAt = null;
        double bestDist = Double.MAX_VALUE;
        for (Entity e : f_19853_.allEntities()) {
            if (!m_5603_(e) || !e.m_142469_().m_82381_(area)) continue;
            AABB box = e.m_142469_().m_82400_(0.3D);
            Vec3 at = box.m_82390_(a) ? a : box.m_82371_(a, b).orElse(null);
            if (at == null) continue;
            double dist = a.m_82557_(at);
            if (dist < bestDist) { best = e; bestAt = at; bestDist = dist; }
        }
        return best == null ? null : new EntityHitResult(best, bestAt);
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        if (ownerUUID != null) tag.m_128362_("Owner", ownerUUID);
        if (leftOwner) tag.m_128379_("LeftOwner", true);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128403_("Owner")) { ownerUUID = tag.m_128342_("Owner"); cachedOwner = null; }
        leftOwner = tag.m_128471_("LeftOwner");
    }
}
