// Stand-in for Minecraft's Monster (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.monster;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class Monster extends PathfinderMob implements Enemy {
    protected Monster(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    @Override public SoundSource m_5720_() { return SoundSource.HOSTILE; }
    @Override protected boolean m_8028_() { return true; }
}
