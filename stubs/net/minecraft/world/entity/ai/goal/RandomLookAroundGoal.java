// Stand-in for Minecraft's RandomLookAroundGoal (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    private final Mob mob;
    private double relX, relZ;
    private int lookTime;

    public RandomLookAroundGoal(Mob mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override public boolean m_8036_() { return mob.m_21187_().nextFloat() < 0.02F; }
    @Override public boolean m_8045_() { return lookTime >= 0; }
    @Override public void m_8056_() {
        double a = Math.PI * 2.0D * mob.m_21187_().nextDouble();
        relX = Math.cos(a);
        relZ = Math.sin(a);
        lookTime = 20 + mob.m_21187_().nextInt(20);
    }
    @Override public void m_8037_() {
        lookTime--;
        mob.m_21563_().m_24946_(mob.m_20185_() + relX, mob.m_20188_(), mob.m_20189_() + relZ);
    }
}
