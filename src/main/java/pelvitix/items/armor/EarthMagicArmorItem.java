/*
 * Armor piece that raises earth resistance and lowers air resistance by the same amount, alongside
 * the modifiers named Armor modifier, Armor toughness and Armor knockback resistance. Its single
 * override, getAttributeModifiers, rebuilds an immutable multimap on every call from inherited
 * getMagicDefense(), m_40404_(), m_40405_() and the field f_40378_. It is the mirror of the air
 * armor's pairing.
 */
package pelvitix.items.armor;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import pelvitix.items.MagicArmorItem;
import pelvitix.items.MagicArmorMaterial;
import pelvitix.mod.ModAttributes;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class EarthMagicArmorItem extends MagicArmorItem{

    public EarthMagicArmorItem(MagicArmorMaterial material, EquipmentSlot slot, Item.Properties properties) {
        super(material, slot, properties);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Only the slot matching this.m_40402_() gets entries. Every other slot returns an empty
        // multimap.
        if (slot == this.m_40402_()) {
            java.util.UUID uuid = MAGICARMOR_MODIFIER_UUID_PER_SLOT[slot.m_20749_()];
            // The positive and negative resistance modifiers take ids from separate inherited
            // arrays, both indexed by slot.m_20749_().
            java.util.UUID uuidneg = NEGATIVEMAGICARMOR_MODIFIER_UUID_PER_SLOT[slot.m_20749_()];
            builder.put(ModAttributes.EARTHRESISTANCE.get(), new AttributeModifier(uuid, "Armor modifier", this.getMagicDefense(), AttributeModifier.Operation.ADDITION));
            // The air penalty equals the negated earth bonus. A getMagicDefense() of 3 gives earth
            // +3 and air -3, both by ADDITION.
            builder.put(ModAttributes.AIRRESISTANCE.get(), new AttributeModifier(uuidneg, "Armor modifier", -this.getMagicDefense(), AttributeModifier.Operation.ADDITION));
            java.util.UUID uuid1 = ARMOR_UUID_PER_SLOT[slot.m_20749_()];
            // uuid1 serves all three standard modifiers, each placed under its own attribute key.
            builder.put(Attributes.f_22284_, new AttributeModifier(uuid1, "Armor modifier", (double)this.m_40404_(), AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22285_, new AttributeModifier(uuid1, "Armor toughness", (double)this.m_40405_(), AttributeModifier.Operation.ADDITION));
            // The knockback entry is skipped unless f_40378_ is positive, so zero or negative
            // values add nothing.
            if (this.f_40378_ > 0) {
                builder.put(Attributes.f_22278_, new AttributeModifier(uuid1, "Armor knockback resistance", (double)this.f_40378_, AttributeModifier.Operation.ADDITION));
            }
        }

        return builder.build();
    }
}
