/*
 * Elixir item whose getEffect supplies one three-minute water resistance effect and whose m_5812_
 * answers true for every stack.
 */
package pelvitix.items.elixirs;

import pelvitix.mobEffects.ModMobEffect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class WaterResistanceElixir extends ElixirItem {
    public WaterResistanceElixir(Properties properties) {super(properties);}

    /**
     * Builds a new list on each call: 20 * 60 * 3 = 3600 ticks, which is 3 minutes at 20 ticks per
     * second, at the default amplifier.
     */
    @Override
    public List<MobEffectInstance> getEffect() {
        List<MobEffectInstance> list = new ArrayList<>();
        list.add(new MobEffectInstance(ModMobEffect.WATERRESISTANCE.get(), 20 * 60 * 3));
        return list;
    }

    /**
     * Ignores the stack, so every stack of this item gets true.
     */
    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }
}
