/*
 * Ring whose curio modifiers add 10.0 fire affinity, ten times the copper ring's bonus, while it
 * is worn in a slot named by its curio tags.
 */
package pelvitix.items.curio.rings.golden;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import pelvitix.items.curio.ItemRing;
import pelvitix.mod.ModAttributes;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;

public class FireGoldenRing extends ItemRing {
    public FireGoldenRing(Properties props)
    {
        super(props);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> curioModifiers(ItemStack stack, String slotContext, UUID uuid)
    {
        Multimap<Attribute, AttributeModifier> atts = HashMultimap.create();
        // Unless the slot identifier is among the curio tags of stack.m_41720_(), the fresh map
        // stays empty and the ring grants nothing.
        if (CuriosApi.getCuriosHelper().getCurioTags(stack.m_41720_()).contains(slotContext)) {
            // ADDITION adds the flat amount, so a value of 2.0 becomes 12.0 if no other modifiers
            // apply.
            atts.put(ModAttributes.FIREAFFINITY.get(), new AttributeModifier(uuid, "Affinity modifier", 10.0D, AttributeModifier.Operation.ADDITION));
        }
        return atts;
    }
}
