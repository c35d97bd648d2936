/*
 * Armor piece that raises light resistance and lowers dark resistance by the same amount,
 * alongside the modifiers named Armor modifier, Armor toughness and Armor knockback resistance.
 * Its only override, getAttributeModifiers, creates a fresh immutable multimap on every call from
 * inherited getMagicDefense(), m_40404_(), m_40405_() and the field f_40378_. It is the mirror of
 * the dark armor's pairing.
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

public class LightMagicArmorItem extends MagicArmorItem {

    public LightMagicArmorItem(MagicArmorMaterial material, EquipmentSlot slot, Item.Properties properties) {
        super(material, slot, properties);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Modifiers are built only for the slot equal to this.m_40402_(). For any other slot the
        // empty builder yields an empty multimap.
        if (slot == this.m_40402_()) {
            java.util.UUID uuid = MAGICARMOR_MODIFIER_UUID_PER_SLOT[slot.m_20749_()];
            // slot.m_20749_() selects entries from two separate inherited UUID arrays, one for the
            // bonus and one for the penalty.
            java.util.UUID uuidneg = NEGATIVEMAGICARMOR_MODIFIER_UUID_PER_SLOT[slot.m_20749_()];
            builder.put(ModAttributes.LIGHTRESISTANCE.get(), new AttributeModifier(uuid, "Armor modifier", this.getMagicDefense(), AttributeModifier.Operation.ADDITION));
            // The dark penalty is the negated light bonus. If getMagicDefense() returns 1, light
            // resistance gets +1 and dark resistance gets -1.
            builder.put(ModAttributes.DARKRESISTANCE.get(), new AttributeModifier(uuidneg, "Armor modifier", -this.getMagicDefense(), AttributeModifier.Operation.ADDITION));
            java.util.UUID uuid1 = ARMOR_UUID_PER_SLOT[slot.m_20749_()];
            // uuid1 is reused for the three standard modifiers, each keyed under a different
            // attribute.
            builder.put(Attributes.f_22284_, new AttributeModifier(uuid1, "Armor modifier", (double)this.m_40404_(), AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22285_, new AttributeModifier(uuid1, "Armor toughness", (double)this.m_40405_(), AttributeModifier.Operation.ADDITION));
            // The knockback modifier is included only for a positive f_40378_. Zero or negative
            // values leave it out entirely.
            if (this.f_40378_ > 0) {
                builder.put(Attributes.f_22278_, new AttributeModifier(uuid1, "Armor knockback resistance", (double)this.f_40378_, AttributeModifier.Operation.ADDITION));
            }
        }

        return builder.build();
    }

}
