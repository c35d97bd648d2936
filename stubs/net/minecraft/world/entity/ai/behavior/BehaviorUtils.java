// Stand-in for Minecraft's BehaviorUtils (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class BehaviorUtils {
    /** throwItem: an item entity from the thrower's chest height, flying toward the target at 0.3 blocks a tick. */
    public static void m_22613_(LivingEntity thrower, ItemStack stack, Vec3 target) {
        ItemEntity e = new ItemEntity(thrower.f_19853_, thrower.m_20185_(), thrower.m_20188_() - 0.3D, thrower.m_20189_(), stack);
        Vec3 d = target.m_82546_(thrower.m_20182_()).m_82541_().m_82490_(0.3D);
        e.m_20256_(d);
        e.m_32060_();
        thrower.f_19853_.m_7967_(e);
    }
}
