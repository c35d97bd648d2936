/*
 * Defines the ender version of the dark wand: in either hand it adds 6 to dark affinity and takes
 * 6 from light, three times the iron wand's shift, with a cooldown of 20 instead of 35. Only the
 * two hand slots produce modifiers; other slots return an empty map.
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

public class EnderDarkIronWand extends ItemWand {
    public EnderDarkIronWand(Item.Properties properties) {
        super(properties);
    }

    @Override
    public int getCoolDown() {
        // Given to ItemWand; lower than the 35 the dark iron wand returns.
        return 20;
    }


    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // Built anew on each call and immutable; nothing is added for non-hand slots.
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder =  ImmutableMultimap.builder();
        if (slot == EquipmentSlot.MAINHAND) {
            // ADDITION adds directly: dark 0 becomes 6 and light 0 becomes -6 while this wand is
            // in the main hand.
            builder.put(ModAttributes.DARKAFFINITY.get(), new AttributeModifier(attMainHand, "Wand modifier", 6, AttributeModifier.Operation.ADDITION));
            builder.put(ModAttributes.LIGHTAFFINITY.get(), new AttributeModifier(attMainHand, "Wand modifier", -6D, AttributeModifier.Operation.ADDITION));
        }
        if (slot == EquipmentSlot.OFFHAND) {
            // Off-hand entries repeat the main-hand amounts but use attOffHand, so each hand's
            // modifiers keep their own id.
            builder.put(ModAttributes.DARKAFFINITY.get(), new AttributeModifier(attOffHand, "Wand modifier", 6, AttributeModifier.Operation.ADDITION));
            builder.put(ModAttributes.LIGHTAFFINITY.get(), new AttributeModifier(attOffHand, "Wand modifier", -6D, AttributeModifier.Operation.ADDITION));
        }
        return builder.build();
    }

}
