// Stand-in for Minecraft's FlowerBlock (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.effect.MobEffect;

public class FlowerBlock extends BushBlock {
    public final MobEffect suspiciousStewEffect;
    public final int effectDuration;

    public FlowerBlock(MobEffect effect, int duration, Properties properties) {
        super(properties);
        this.suspiciousStewEffect = effect;
        this.effectDuration = duration;
    }
}
