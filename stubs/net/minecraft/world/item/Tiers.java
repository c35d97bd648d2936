// Stand-in for Minecraft's Tiers (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public enum Tiers implements Tier {
    WOOD(0, 59, 2.0F, 0.0F, 15),
    STONE(1, 131, 4.0F, 1.0F, 5),
    IRON(2, 250, 6.0F, 2.0F, 14),
    DIAMOND(3, 1561, 8.0F, 3.0F, 10),
    GOLD(0, 32, 12.0F, 0.0F, 22),
    NETHERITE(4, 2031, 9.0F, 4.0F, 15);

    private final int level, uses, enchantmentValue;
    private final float speed, damage;

    Tiers(int level, int uses, float speed, float damage, int enchantmentValue) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
    }

    public int m_6609_() { return uses; }
    public float m_6624_() { return speed; }
    public float m_6631_() { return damage; }
    public int m_6604_() { return level; }
    public int m_6601_() { return enchantmentValue; }

    public Ingredient m_6282_() {
        // Wood, stone and netherite get the empty ingredient here; Minecraft repairs them with
        // planks, stone crafting materials and netherite ingots.
        return switch (this) {
            case WOOD -> Ingredient.f_43901_;
            case STONE -> Ingredient.f_43901_;
            case IRON -> Ingredient.m_43929_(Items.f_42416_);
            case DIAMOND -> Ingredient.m_43929_(Items.f_42415_);
            case GOLD -> Ingredient.m_43929_(Items.f_42417_);
            case NETHERITE -> Ingredient.f_43901_;
        };
    }
}
