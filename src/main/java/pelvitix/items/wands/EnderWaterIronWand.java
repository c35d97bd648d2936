/*
 * Defines a wand that, in either hand, adds 6 to water affinity and subtracts 6 from fire
 * affinity, mirroring EnderFireIronWand, with a cooldown of 20.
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

public class EnderWaterIronWand extends ItemWand {
    public EnderWaterIronWand(Item.Properties properties) {
        super(properties);
    }

    @Override
    public int getCoolDown() {
        // Fixed at 20, shorter than the 35 of WaterIronWand.
        return 20;
    }

    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // Both entries for a hand go into one multimap keyed by attribute, so each attribute gets
        // a single modifier for that slot.
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        if (slot == EquipmentSlot.MAINHAND) {
            // ADDITION applies the raw amounts: a holder at 0 water and 0 fire affinity would read
            // 6 and -6 while holding it.
            builder.put(ModAttributes.WATERAFFINITY.get(), new AttributeModifier(attMainHand, "Wand modifier", 6, AttributeModifier.Operation.ADDITION));
            builder.put(ModAttributes.FIREAFFINITY.get(), new AttributeModifier(attMainHand, "Wand modifier", -6, AttributeModifier.Operation.ADDITION));
        }
        if (slot == EquipmentSlot.OFFHAND) {
            builder.put(ModAttributes.WATERAFFINITY.get(), new AttributeModifier(attOffHand, "Wand modifier", 6, AttributeModifier.Operation.ADDITION));
            builder.put(ModAttributes.FIREAFFINITY.get(), new AttributeModifier(attOffHand, "Wand modifier", -6, AttributeModifier.Operation.ADDITION));
        }
        return builder.build();
    }
}
