/*
 * Lets a golem at or below half health eat. While health is not above half of max and hasFood is
 * true, the food sits in the off hand and a sound plays every 5 ticks. After 30 ticks, removeFood
 * is called and health is set to max. The higher health then fails m_8045_, and m_8041_ clears the
 * off hand, resets both timers and plays a louder sound.
 */
package pelvitix.entity.AI.Goal.Golems;

import pelvitix.entity.AbstractEntityGolem;

import java.util.EnumSet;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.ItemStack;

public class GolemHealGoal extends Goal {

    private final AbstractEntityGolem golem;
    private final ItemStack food;
    private final SoundEvent sound;
    private final int eattime = 30;
    private int timer = 0;

    public GolemHealGoal(AbstractEntityGolem user, ItemStack stack) {
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        this.golem = user;
        this.food = stack;
        this.sound = SoundEvents.f_11912_;
    }

    @Override
    public boolean m_8036_() {
        // For example, with a max of 20, health 10 may start eating and 10.5 may not.
        if(this.golem.m_21223_() > this.golem.m_21233_() / 2)
            return false;
        if (!golem.hasFood()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean m_8045_() {
        if(this.golem.m_21223_() > this.golem.m_21233_() / 2)
            return false;
        if (!golem.hasFood()) {
            return false;
        }
        return true;
    }

    @Override
    public void m_8056_() {
        // The off-hand item is only for display; the food is taken through removeFood.
        this.golem.m_8061_(EquipmentSlot.OFFHAND, this.food.m_41777_());
    }

    int soundtimer = 0;

    @Override
    public void m_8037_() {
        super.m_8037_();
        timer++;
        soundtimer++;
        if (soundtimer >= 5) {
            // Volume 0.6, with pitch varying between 0.9 and 1.1.
            golem.m_5496_(sound, 0.6f, golem.m_21187_().nextFloat() * 0.2f + 0.9f);
            soundtimer = 0;
        }
        if (timer >= eattime) {
            golem.removeFood();
            golem.m_21153_(golem.m_21233_());
        }
    }

    @Override
    public void m_8041_() {
        golem.m_8061_(EquipmentSlot.OFFHAND, ItemStack.f_41583_);
        timer = 0;
        soundtimer = 0;
        if (sound != null) {
            golem.m_5496_(sound, 1.0f, golem.m_21187_().nextFloat() * 0.2f + 0.9f);
        }
    }

}
