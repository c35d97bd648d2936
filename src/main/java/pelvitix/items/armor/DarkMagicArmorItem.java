/*
 * Armor piece that raises dark resistance and lowers light resistance by the same amount,
 * alongside the modifiers named Armor modifier, Armor toughness and Armor knockback resistance.
 * Its only override, getAttributeModifiers, assembles a new immutable multimap on every call from
 * inherited getMagicDefense(), m_40404_(), m_40405_() and the field f_40378_.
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
import net.minecraft.world.item.ItemStack;

public class DarkMagicArmorItem extends MagicArmorItem {

    public DarkMagicArmorItem(MagicArmorMaterial materialIn, EquipmentSlot slot, Properties builder) {
        super(materialIn, slot, builder);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Modifiers are produced only for the slot equal to this.m_40402_(). Any other slot yields
        // an empty multimap, so the piece contributes nothing there.
        if (slot == this.m_40402_()) {
            java.util.UUID uuid = MAGICARMOR_MODIFIER_UUID_PER_SLOT[slot.m_20749_()];
            // slot.m_20749_() indexes both inherited UUID arrays, so the bonus and the penalty
            // draw ids from separate tables.
            java.util.UUID uuidneg = NEGATIVEMAGICARMOR_MODIFIER_UUID_PER_SLOT[slot.m_20749_()];
            builder.put(ModAttributes.DARKRESISTANCE.get(), new AttributeModifier(uuid, "Armor modifier", this.getMagicDefense(), AttributeModifier.Operation.ADDITION));
            // The light penalty is the negated dark bonus. If getMagicDefense() returns 2.5, dark
            // resistance gets +2.5 and light resistance gets -2.5.
            builder.put(ModAttributes.LIGHTRESISTANCE.get(), new AttributeModifier(uuidneg, "Armor modifier", -this.getMagicDefense(), AttributeModifier.Operation.ADDITION));
            java.util.UUID uuid1 = ARMOR_UUID_PER_SLOT[slot.m_20749_()];
            // One id, uuid1, is reused for the three standard modifiers, each placed under a
            // different attribute key.
            builder.put(Attributes.f_22284_, new AttributeModifier(uuid1, "Armor modifier", (double)this.m_40404_(), AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22285_, new AttributeModifier(uuid1, "Armor toughness", (double)this.m_40405_(), AttributeModifier.Operation.ADDITION));
            // The knockback entry appears only when f_40378_ is above zero. Zero or negative
            // values add no entry at all.
            if (this.f_40378_ > 0) {
                builder.put(Attributes.f_22278_, new AttributeModifier(uuid1, "Armor knockback resistance", (double)this.f_40378_, AttributeModifier.Operation.ADDITION));
            }
        }

        return builder.build();
    }

}
