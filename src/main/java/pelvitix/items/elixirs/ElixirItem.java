package pelvitix.items.elixirs;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * Drunk like a potion: using it starts a 32 tick drink, at whose end the effects from getEffect
 * are applied and the glass bottle is handed back.
 */
public abstract class ElixirItem extends Item {
    public ElixirItem(Properties properties) {
        super(properties);
    }

    /**
     * A fresh list on every call, so each drink gets its own effect instances.
     */
    public abstract List<MobEffectInstance> getEffect();

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        player.m_6672_(hand);
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.f_46443_) {
            for (MobEffectInstance effect : getEffect()) {
                entity.m_7292_(effect);
            }
        }
        stack.m_41774_(1);
        if (stack.m_41619_()) {
            return new ItemStack(Items.f_42590_);
        }
        if (entity instanceof Player player) {
            player.m_36356_(new ItemStack(Items.f_42590_));
        }
        return stack;
    }
}
