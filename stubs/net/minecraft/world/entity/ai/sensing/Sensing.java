// Stand-in for Minecraft's Sensing (host, not rebuilt): the mob's line-of-sight checks, cached per tick.
package net.minecraft.world.entity.ai.sensing;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class Sensing {
    private final Mob mob;
    private final Set<Entity> seen = new HashSet<>(), unseen = new HashSet<>();

    public Sensing(Mob mob) { this.mob = mob; }

    public void m_26789_() { seen.clear(); unseen.clear(); }

    public boolean m_148306_(Entity entity) {
        if (seen.contains(entity)) return true;
        if (unseen.contains(entity)) return false;
        boolean sees = mob.m_142582_(entity);
        (sees ? seen : unseen).add(entity);
        return sees;
    }
}
