/*
 * Defines a wand that, while held in either hand, adds 6 to fire affinity and takes 6 from water
 * affinity, and reports a cooldown of 20 through the ItemWand hook.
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

public class EnderFireIronWand extends ItemWand{
    public EnderFireIronWand(Item.Properties properties) {
        super(properties);
    }

    @Override
    public int getCoolDown() {
        // Fixed at 20, below the 35 that FireIronWand returns.
        return 20;
    }

    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // A new immutable map is built on every call, and the stack is never read, so every copy
        // of this wand gives the same modifiers.
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Slot holds one value, so at most one branch runs: the main hand uses the inherited
        // attMainHand id, the off hand uses attOffHand, and any other slot gets an empty map.
        if (slot == EquipmentSlot.MAINHAND) {
            builder.put(ModAttributes.FIREAFFINITY.get(),  new AttributeModifier(attMainHand,"Wand modifier",6, AttributeModifier.Operation.ADDITION));
            builder.put(ModAttributes.WATERAFFINITY.get(),  new AttributeModifier(attMainHand,"Wand modifier",-6, AttributeModifier.Operation.ADDITION));

        }
        if (slot == EquipmentSlot.OFFHAND) {
            builder.put(ModAttributes.FIREAFFINITY.get(),  new AttributeModifier(attOffHand,"Wand modifier",6, AttributeModifier.Operation.ADDITION));
            builder.put(ModAttributes.WATERAFFINITY.get(),  new AttributeModifier(attOffHand,"Wand modifier",-6, AttributeModifier.Operation.ADDITION));
        }
        return builder.build();
    }
}
