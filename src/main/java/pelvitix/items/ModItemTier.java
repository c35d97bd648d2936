package pelvitix.items;

import java.util.function.Supplier;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Tool tiers of this mod. Water iron sits between iron and diamond: it mines what iron mines, and
 * lasts, digs, hits and enchants between the two.
 */
public enum ModItemTier implements Tier {
    WATERIRON(2, 800, 7.0F, 2.5F, 12, () -> Ingredient.m_43929_(ModItems.WATERINGOT.get()));

    private final int level;
    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantmentValue;
    // The items are registered after this enum loads, so the ingredient is built on demand.
    private final Supplier<Ingredient> repair;

    ModItemTier(int level, int uses, float speed, float damage, int enchantmentValue, Supplier<Ingredient> repair) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
        this.repair = repair;
    }

    @Override
    public int m_6609_() {
        return this.uses;
    }

    @Override
    public float m_6624_() {
        return this.speed;
    }

    @Override
    public float m_6631_() {
        return this.damage;
    }

    @Override
    public int m_6604_() {
        return this.level;
    }

    @Override
    public int m_6601_() {
        return this.enchantmentValue;
    }

    @Override
    public Ingredient m_6282_() {
        return this.repair.get();
    }
}
