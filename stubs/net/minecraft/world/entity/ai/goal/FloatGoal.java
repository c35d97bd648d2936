// Stand-in for Minecraft's FloatGoal (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    private final Mob mob;

    public FloatGoal(Mob mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.JUMP));
        mob.m_21573_().m_7008_(true);
    }

    @Override public boolean m_8036_() { return mob.m_20069_(); }
    @Override public void m_8037_() { if (mob.m_21187_().nextFloat() < 0.8F) mob.m_21569_().m_24901_(); }
}
