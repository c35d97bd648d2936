package pelvitix.items.curio;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * A ring worn in a Curios slot. Curios asks for the attribute modifiers of the slot it sits in;
 * each ring answers through curioModifiers with that slot's id and the uuid Curios gives.
 */
public class ItemRing extends Item implements ICurioItem {

    public ItemRing(Properties properties) {
        super(properties);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        return curioModifiers(stack, slotContext.identifier(), uuid);
    }

    public Multimap<Attribute, AttributeModifier> curioModifiers(ItemStack stack, String slotId, UUID uuid) {
        return HashMultimap.create();
    }
}
