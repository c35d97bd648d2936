/*
 * Defines an iron wand that, held in either hand, adds 2 to earth affinity and subtracts 2 from
 * air affinity, the mirror of the air iron wand, and gives ItemWand a cooldown of 35. Only the two
 * hand slots produce modifiers; other slots get an empty map.
 */
package pelvitix.items.wands;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import pelvitix.items.ItemWand;
import pelvitix.mod.ModAttributes;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class EarthIronWand extends ItemWand {
    public EarthIronWand(Item.Properties properties) {
        super(properties);
    }

    @Override
    public int getCoolDown() {
        // Consumed by ItemWand; 35 is the value all three plain iron wands here share.
        return 35;
    }


    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // Immutable and rebuilt on every call; no modifiers are added for slots other than the
        // hands.
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder =  ImmutableMultimap.builder();
        if (slot == EquipmentSlot.MAINHAND) {
            // ADDITION adds directly: earth 0 becomes 2 and air 0 becomes -2 while the wand is in
            // the main hand.
            builder.put(ModAttributes.EARTHAFFINITY.get(), new AttributeModifier(attMainHand, "Wand modifier", 2, AttributeModifier.Operation.ADDITION));
            builder.put(ModAttributes.AIRAFFINITY.get(), new AttributeModifier(attMainHand, "Wand modifier", -2D, AttributeModifier.Operation.ADDITION));
        }
        if (slot == EquipmentSlot.OFFHAND) {
            // Same amounts as the main hand, keyed by attOffHand so the off-hand modifiers keep
            // their own id.
            builder.put(ModAttributes.EARTHAFFINITY.get(), new AttributeModifier(attOffHand, "Wand modifier", 2, AttributeModifier.Operation.ADDITION));
            builder.put(ModAttributes.AIRAFFINITY.get(), new AttributeModifier(attOffHand, "Wand modifier", -2D, AttributeModifier.Operation.ADDITION));
        }
        return builder.build();
    }

}
