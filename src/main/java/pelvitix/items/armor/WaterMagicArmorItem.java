/*
 * Armor piece that raises water resistance and lowers fire resistance by the same amount,
 * alongside the modifiers named Armor modifier, Armor toughness and Armor knockback resistance.
 * Its single override, getAttributeModifiers, builds a new immutable multimap on each call from
 * inherited getMagicDefense(), m_40404_(), m_40405_() and the field f_40378_. It is the mirror of
 * the fire armor's pairing.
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

public class WaterMagicArmorItem extends MagicArmorItem {

    public WaterMagicArmorItem(MagicArmorMaterial material, EquipmentSlot slot, Item.Properties properties) {
        super(material, slot, properties);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Only the slot matching this.m_40402_() receives modifiers. Any other slot gets an empty
        // multimap back.
        if (slot == this.m_40402_()) {
            java.util.UUID uuid = MAGICARMOR_MODIFIER_UUID_PER_SLOT[slot.m_20749_()];
            // The positive and negative resistance ids come from separate inherited arrays, each
            // indexed by slot.m_20749_().
            java.util.UUID uuidneg = NEGATIVEMAGICARMOR_MODIFIER_UUID_PER_SLOT[slot.m_20749_()];
            builder.put(ModAttributes.WATERRESISTANCE.get(), new AttributeModifier(uuid, "Armor modifier", this.getMagicDefense(), AttributeModifier.Operation.ADDITION));
            // The fire penalty mirrors the water bonus. A getMagicDefense() of 2 gives water +2
            // and fire -2, both added with ADDITION.
            builder.put(ModAttributes.FIRERESISTANCE.get(), new AttributeModifier(uuidneg, "Armor modifier", -this.getMagicDefense(), AttributeModifier.Operation.ADDITION));
            java.util.UUID uuid1 = ARMOR_UUID_PER_SLOT[slot.m_20749_()];
            // uuid1 is shared by the three standard modifiers, each stored under a distinct
            // attribute key.
            builder.put(Attributes.f_22284_, new AttributeModifier(uuid1, "Armor modifier", (double)this.m_40404_(), AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22285_, new AttributeModifier(uuid1, "Armor toughness", (double)this.m_40405_(), AttributeModifier.Operation.ADDITION));
            // The knockback entry is written only when f_40378_ exceeds zero. Zero or negative
            // values add no modifier.
            if (this.f_40378_ > 0) {
                builder.put(Attributes.f_22278_, new AttributeModifier(uuid1, "Armor knockback resistance", (double)this.f_40378_, AttributeModifier.Operation.ADDITION));
            }
        }

        return builder.build();
    }
}
