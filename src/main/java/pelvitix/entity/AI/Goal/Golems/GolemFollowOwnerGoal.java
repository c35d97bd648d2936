/*
 * Keeps a following golem near its owner. m_8036_ starts the goal only when an owner exists,
 * m_5833_ is false for that owner, isFollowing is true and the owner is at least minDist away.
 * m_8045_ continues while a path is active and the owner is beyond maxDist, and m_8037_ repaths
 * every 10 calls or teleports the golem near the owner once it is 12 blocks away. m_8056_ zeroes
 * the golem's WATER path cost and m_8041_ restores the saved value, so the two have to run as a
 * pair.
 */
package pelvitix.entity.AI.Goal.Golems;

import pelvitix.entity.AbstractEntityGolem;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;

public class GolemFollowOwnerGoal extends Goal {

    private final AbstractEntityGolem golem;
    private LivingEntity owner;
    private final LevelReader world;
    private final double followSpeed;
    private final PathNavigation navigator;
    private int timeToRecalcPath;
    private final float maxDist;
    private final float minDist;
    private float oldWaterCost;
    private final boolean teleportToLeaves;

    public GolemFollowOwnerGoal(final AbstractEntityGolem golem, final double speed, final float minDist, final float maxDist, final boolean teleportToLeaves) {
        this.golem = golem;
        this.world = golem.f_19853_;
        this.followSpeed = speed;
        this.navigator = golem.m_21573_();
        this.minDist = minDist;
        this.maxDist = maxDist;
        this.teleportToLeaves = teleportToLeaves;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        // Only GroundPathNavigation or FlyingPathNavigation is accepted; any other navigation
        // makes the constructor throw IllegalArgumentException.
        if (!(golem.m_21573_() instanceof GroundPathNavigation) && !(golem.m_21573_() instanceof FlyingPathNavigation)) {
            throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
        }
    }

    @Override
    public boolean m_8036_() {
        final LivingEntity livingentity = this.golem.getOwner();
        if (livingentity == null) {
            return false;
        } else if (livingentity.m_5833_()) {
            return false;
        } else if (!this.golem.isFollowing()) {
            return false;
        } else if (this.golem.m_20280_(livingentity) < (double) (this.minDist * this.minDist)) {
            return false;
        } else {
            this.owner = livingentity;
            return true;
        }
    }

    @Override
    public boolean m_8045_() {
        if (this.navigator.m_26571_()) {
            return false;
        } else {
            // Continues only while the owner is farther than maxDist; once the owner is within
            // maxDist, or the path is done, the goal stops.
            return !(this.golem.m_20280_(this.owner) <= (double) (this.maxDist * this.maxDist));
        }
    }

    @Override
    public void m_8056_() {
        // Starting at zero makes the first m_8037_ call recalculate at once, because the
        // pre-decrement takes the counter to -1.
        this.timeToRecalcPath = 0;
        // The golem's own WATER cost is saved so that m_8041_ can put it back after the temporary
        // 0.0.
        this.oldWaterCost = this.golem.m_21439_(BlockPathTypes.WATER);
        this.golem.m_21441_(BlockPathTypes.WATER, 0.0f);
    }

    @Override
    public void m_8041_() {
        this.owner = null;
        this.navigator.m_26573_();
        this.golem.m_21441_(BlockPathTypes.WATER, this.oldWaterCost);
    }

    @Override
    public void m_8037_() {
        this.golem.m_21563_().m_24960_(this.owner, 10.0f, (float) this.golem.m_8132_());
        // Path work happens once every 10 calls, and nothing is done while m_21523_ or m_20159_ is
        // true. At a squared distance of 144 or more, that is 12 blocks, the golem teleports
        // instead of pathing.
        if (--this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = 10;
            if (!this.golem.m_21523_() && !this.golem.m_20159_()) {
                if (this.golem.m_20280_(this.owner) >= 12.0f * 12.0f) {
                    this.teleportToOwner();
                } else {
                    this.navigator.m_5624_(this.owner, this.followSpeed);
                }
            }
        }
    }

    private void teleportToOwner() {
        final BlockPos blockpos = this.owner.m_142538_();
        // Up to 10 random spots are tried, within 3 blocks of the owner's block in x and z and 1
        // in y, stopping at the first success. If all of them fail, the golem stays where it is
        // until the next recalculation.
        for (int i = 0; i < 10; ++i) {
            final int j = this.randomIntInclusive(-3, 3);
            final int k = this.randomIntInclusive(-1, 1);
            final int l = this.randomIntInclusive(-3, 3);
            final boolean flag = this.maybeTeleportTo(blockpos.m_123341_() + j, blockpos.m_123342_() + k, blockpos.m_123343_() + l);
            if (flag) {
                return;
            }
        }
    }

    private boolean maybeTeleportTo(final int x, final int y, final int z) {
        // Spots whose x and z are both within 2 of the owner are rejected. A spot that passes the
        // checks gets the golem centred on that block, keeps its current m_146908_ and m_146909_
        // values, and stops the current path.
        if (Math.abs(x - this.owner.m_20185_()) < 2.0 && Math.abs(z - this.owner.m_20189_()) < 2.0) {
            return false;
        } else if (!this.canTeleportTo(new BlockPos(x, y, z))) {
            return false;
        } else {
            this.golem.m_7678_(x + 0.5, y, z + 0.5, this.golem.m_146908_(), this.golem.m_146909_());
            this.navigator.m_26573_();
            return true;
        }
    }

    private boolean canTeleportTo(final BlockPos pos) {
        // A spot needs the WALKABLE path type, a block beneath that is not a LeavesBlock unless
        // teleportToLeaves is set, and a true m_45756_ result for the golem's m_142469_ box
        // shifted with m_82338_ by blockpos.
        final BlockPathTypes pathnodetype = WalkNodeEvaluator.m_77604_(this.world, pos.m_122032_());
        if (pathnodetype != BlockPathTypes.WALKABLE) {
            return false;
        } else {
            final BlockState blockstate = this.world.m_8055_(pos.m_7495_());
            if (!this.teleportToLeaves && blockstate.m_60734_() instanceof LeavesBlock) {
                return false;
            } else {
                final BlockPos blockpos = pos.m_141950_(this.golem.m_142538_());
                return this.world.m_45756_(this.golem, this.golem.m_142469_().m_82338_(blockpos));
            }
        }
    }

    /**
     * Both ends are included: for -3 and 3, nextInt(7) gives 0 to 6, which shifts to -3 to 3.
     */
    private int randomIntInclusive(final int min, final int max) {
        return this.golem.m_21187_().nextInt(max - min + 1) + min;
    }
}
