/*
 * Gives a worn ring a flat +5 to the earth affinity attribute through the Curios modifier hook.
 * curioModifiers builds a new map on each call and fills it only when the slot asked about is one
 * of the item's curio tags.
 */
package pelvitix.items.curio.rings.iron;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import pelvitix.items.curio.ItemRing;
import pelvitix.mod.ModAttributes;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;

public class EarthIronRing extends ItemRing {

    public EarthIronRing(Properties pProperties) {
        super(pProperties);
    }

    /**
     * Returns an empty map for any slot identifier that is not among the tags Curios reports for
     * stack.m_41720_(), so the ring grants nothing in such a slot.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> curioModifiers(ItemStack stack, String slotContext, UUID uuid) {
        Multimap<Attribute, AttributeModifier> atts = HashMultimap.create();
        if (CuriosApi.getCuriosHelper().getCurioTags(stack.m_41720_()).contains(slotContext)) {
            // Amount 5 with ADDITION adds straight to the attribute, so 10 becomes 15; the
            // caller's uuid identifies this modifier.
            atts.put(ModAttributes.EARTHAFFINITY.get(), new AttributeModifier(uuid, "Affinity modifier", 5, AttributeModifier.Operation.ADDITION));
        }
        return atts;
    }
}
