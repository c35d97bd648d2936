/*
 * Provides static damage formulas that scale a damage value by an effectiveness, armor or buff
 * amount, with the sign of that amount choosing between lowering and raising the damage.
 */
package pelvitix.mod;

import net.minecraft.util.Mth;

public class ModCombatRules {
    public static float getDamageAfterAbsorb(float damage, float effectiveness, float armor) {
        float x = Math.abs(effectiveness);
        float divisor = 2.0F + armor / 4.0F;

        float clampedValue = Mth.m_14036_(x - damage / divisor, x * 0.2F, 20.0F);

        float val = damage *(1.0F - clampedValue / 25.0F);


        // a negative value adds the absorbed amount on top instead of removing it
        if (effectiveness < 0){
            // With damage 10 and val 7.8, this returns 10 + (10 - 7.8) = 12.2, mirroring the
            // reduction upward.
            return damage + (damage - Math.abs(val));
        }
        else{
            return Math.abs(val);
        }
    }

    public static float getDamageAfterBuff(float damage, float buff) {
        float x = Math.abs(buff);
        float clamped = Mth.m_14036_(x, 0, 20.0F);
        float val = damage *(1.0F - clamped / 25.0F);

        if (buff >= 0){
            return damage + (damage - Math.abs(val));
        }
        else{
            return Math.abs(val);
        }
    }

    public static float getDamageAfterDeBuff(float damage, float buff) {
        float x = Math.abs(buff);
        float clamped = Mth.m_14036_(x, 0, 20.0F);
        float val = damage *(1.0F - clamped / 25.0F);

        if (buff >= 0){
            return Math.abs(val);
        }
        else{
            // A negative buff leaves the damage unchanged here, while getDamageAfterBuff raises
            // it.
            return damage;
        }
    }

}
