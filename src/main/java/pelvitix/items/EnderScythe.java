/*
 * Sword item whose hit handler adds a SOUL item entity to the attacker's level at the target's
 * f_19854_, f_19855_ and f_19856_ coordinates. This happens only when the target's m_6336_ type
 * differs from MobType.f_21641_ and its m_21224_ check holds. In every case it then defers to
 * SwordItem.
 */
package pelvitix.items;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class EnderScythe extends SwordItem {

   
    public EnderScythe(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Killing a non-undead mob drops a soul where it stood
        if (target.m_6336_() != MobType.f_21641_ && target.m_21224_()) {
            ItemEntity it = new ItemEntity(attacker.f_19853_, 
                    target.f_19854_, target.f_19855_, target.f_19856_,
                    new ItemStack(ModItems.SOUL.get()));
            attacker.f_19853_.m_7967_(it);
        }
        // The parent is called even after a drop, so the sword's usual hit handling and return
        // value still apply.
        return super.m_7579_(stack, target, attacker);

    }
        
}
