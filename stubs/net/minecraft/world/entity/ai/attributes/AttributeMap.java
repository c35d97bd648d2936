// Stand-in for Minecraft's AttributeMap (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

import com.google.common.collect.Multimap;
import java.util.*;

public class AttributeMap {
    private final AttributeSupplier supplier;
    private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

    public AttributeMap(AttributeSupplier supplier) {
        this.supplier = supplier;
        for (Attribute a : supplier.attributes()) instances.put(a, supplier.m_22250_(a));
    }

    /** null when the entity's type has no such attribute. */
    public AttributeInstance m_22146_(Attribute attribute) { return instances.get(attribute); }

    /** The attribute's value; an attribute the type lacks reads as its default. */
    public double m_22181_(Attribute attribute) {
        AttributeInstance i = instances.get(attribute);
        return i != null ? i.m_22135_() : attribute.m_22082_();
    }

    public void m_22161_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((a, m) -> { AttributeInstance i = instances.get(a); if (i != null) i.m_22130_(m); });
    }
    public void m_22178_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((a, m) -> { AttributeInstance i = instances.get(a); if (i != null) { i.m_22130_(m); i.m_22118_(m); } });
    }

    public Collection<AttributeInstance> all() { return instances.values(); }
}
