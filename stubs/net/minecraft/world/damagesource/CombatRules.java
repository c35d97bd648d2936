// Stand-in for Minecraft's CombatRules (host, not rebuilt): only what this mod calls.
package net.minecraft.world.damagesource;

public class CombatRules {
    /** Damage left after armour: armour counts for less against bigger hits, capped at 80% absorbed. */
    public static float m_19272_(float damage, float armor, float toughness) {
        float f = 2.0F + toughness / 4.0F;
        float f1 = clamp(armor - damage / f, armor * 0.2F, 20.0F);
        return damage * (1.0F - f1 / 25.0F);
    }

    private static float clamp(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
}
