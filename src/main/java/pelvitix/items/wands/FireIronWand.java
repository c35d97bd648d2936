/*
 * Defines the plain fire wand: held in either hand it adds 2 to fire affinity and subtracts 2 from
 * water affinity, with a cooldown of 35.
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

public class FireIronWand extends ItemWand {
    public FireIronWand(Item.Properties properties) {
        super(properties);
    }

    @Override
    public int getCoolDown() {
        // 35, longer than the 20 of EnderFireIronWand.
        return 35;
    }

    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // Rebuilt on each call from the slot alone; the stack is not consulted.
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Main-hand entries use the inherited attMainHand id and off-hand ones use attOffHand; the
        // feet, legs, chest and head slots fall through both checks and get an empty map.
        if (slot == EquipmentSlot.MAINHAND) {
            builder.put(ModAttributes.FIREAFFINITY.get(),  new AttributeModifier(attMainHand,"Wand modifier",2, AttributeModifier.Operation.ADDITION));
            builder.put(ModAttributes.WATERAFFINITY.get(),  new AttributeModifier(attMainHand,"Wand modifier",-2, AttributeModifier.Operation.ADDITION));

        }
        if (slot == EquipmentSlot.OFFHAND) {
            builder.put(ModAttributes.FIREAFFINITY.get(),  new AttributeModifier(attOffHand,"Wand modifier",2, AttributeModifier.Operation.ADDITION));
            builder.put(ModAttributes.WATERAFFINITY.get(),  new AttributeModifier(attOffHand,"Wand modifier",-2, AttributeModifier.Operation.ADDITION));
        }
        return builder.build();
    }
}
