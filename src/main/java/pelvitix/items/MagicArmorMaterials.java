/*
 * Enum of armour materials that add per-slot magic defense to the vanilla armour stats.
 * MAGICSTRING is the only constant. Each getter returns a constructor field, and the per-slot
 * getters index four-entry arrays by the slot's index. Durability is derived by multiplying a
 * shared base table by the material's multiplier. For MAGICSTRING on the chest (index 2), this
 * gives durability 16 × 15 = 240, defense 3 and magic defense 2.
 */
package pelvitix.items;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Per-slot arrays are indexed by EquipmentSlot.m_20749_: feet, legs, chest, head.
 */
public enum MagicArmorMaterials implements MagicArmorMaterial {
    // Leather-like cloth woven from the elemental strings; any of the six mends it.
    MAGICSTRING("arkanemagicka:magicstring", 15, new int[]{1, 2, 3, 1}, new int[]{1, 2, 2, 1}, 15, SoundEvents.f_11678_, 0.0F, 0.0F,
            () -> Ingredient.m_43929_(ModItems.WATERSTRING.get(), ModItems.FIRESTRING.get(), ModItems.DARKSTRING.get(),
                    ModItems.LIGHTSTRING.get(), ModItems.EARTHSTRING.get(), ModItems.AIRSTRING.get()));

    /**
     * Base durability per slot, shared by every constant; m_7366_ scales it by
     * durabilityMultiplier. For example, feet give 13 × 15 = 195 for MAGICSTRING.
     */
    private static final int[] HEALTH_PER_SLOT = new int[]{13, 15, 16, 11};
    private final String name;
    private final int durabilityMultiplier;
    /**
     * This array and magicDefense both need four entries in the feet, legs, chest, head order, or
     * the slot lookups throw.
     */
    private final int[] defense;
    private final int[] magicDefense;
    private final int enchantmentValue;
    private final SoundEvent sound;
    private final float toughness;
    private final float knockbackResistance;
    /**
     * A Supplier, so the items in ModItems are looked up only when a repair ingredient is
     * requested.
     */
    private final Supplier<Ingredient> repair;

    MagicArmorMaterials(String name, int durabilityMultiplier, int[] defense, int[] magicDefense, int enchantmentValue, SoundEvent sound, float toughness, float knockbackResistance, Supplier<Ingredient> repair) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.defense = defense;
        this.magicDefense = magicDefense;
        this.enchantmentValue = enchantmentValue;
        this.sound = sound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repair = repair;
    }

    @Override
    public int getMagicDefenseForSlot(EquipmentSlot slot) {
        // For MAGICSTRING, the head (index 3) gives 1 and the legs (index 1) give 2.
        return this.magicDefense[slot.m_20749_()];
    }

    @Override
    public int m_7366_(EquipmentSlot slot) {
        // For MAGICSTRING, the head gives 11 × 15 = 165 and the legs give 15 × 15 = 225.
        return HEALTH_PER_SLOT[slot.m_20749_()] * this.durabilityMultiplier;
    }

    @Override
    public int m_7365_(EquipmentSlot slot) {
        return this.defense[slot.m_20749_()];
    }

    @Override
    public int m_6646_() {
        return this.enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.sound;
    }

    @Override
    public Ingredient m_6230_() {
        // Builds a new Ingredient on every call.
        return this.repair.get();
    }

    @Override
    public String m_6082_() {
        return this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
