// Stand-in for Minecraft's ArmorItem (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ArmorItem extends Item {
    private static final UUID[] SLOT_UUIDS = new UUID[4];
    static {
        // These name-based UUIDs differ from the fixed per-slot UUIDs that Minecraft's ArmorItem
        // uses for its armor modifiers.
        for (int i = 0; i < 4; i++) SLOT_UUIDS[i] = UUID.nameUUIDFromBytes(("host:armor_slot_" + i).getBytes());
    }
    protected final EquipmentSlot f_40377_;
    private final int defense;
    private final float toughness;
    protected final float f_40378_;
    protected final ArmorMaterial f_40379_;

    public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Properties p) {
        // Minecraft's constructor also registers a dispenser behaviour that equips the armor; this
        // stub does not.
        super(p.m_41499_(material.m_7366_(slot)));
        this.f_40379_ = material;
        this.f_40377_ = slot;
        this.defense = material.m_7365_(slot);
        this.toughness = material.m_6651_();
        this.f_40378_ = material.m_6649_();
    }

    public EquipmentSlot m_40402_() { return f_40377_; }
    public int m_40404_() { return defense; }
    public float m_40405_() { return toughness; }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        if (slot != f_40377_) return super.m_7167_(slot);
        UUID id = SLOT_UUIDS[slot.m_20749_()];
        ImmutableMultimap.Builder<Attribute, AttributeModifier> b = ImmutableMultimap.builder();
        b.put(Attributes.f_22284_, new AttributeModifier(id, "Armor modifier", defense, AttributeModifier.Operation.ADDITION));
        b.put(Attributes.f_22285_, new AttributeModifier(id, "Armor toughness", toughness, AttributeModifier.Operation.ADDITION));
        if (f_40378_ > 0) b.put(Attributes.f_22278_, new AttributeModifier(id, "Armor knockback resistance", f_40378_, AttributeModifier.Operation.ADDITION));
        return b.build();
    }
}
