// Stand-in for Minecraft's AttributeInstance (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private final Set<UUID> permanent = new HashSet<>();
    private double baseValue;

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.m_22082_();
    }

    public Attribute m_22099_() { return attribute; }
    public double m_22115_() { return baseValue; }
    public void m_22100_(double value) { baseValue = value; }

    public void m_22118_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.m_22209_(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }
    public void m_22125_(AttributeModifier modifier) { m_22118_(modifier); permanent.add(modifier.m_22209_()); }
    public void m_22130_(AttributeModifier modifier) { m_22120_(modifier.m_22209_()); }
    public void m_22120_(UUID id) { modifiers.remove(id); permanent.remove(id); }

    /**
     * Recomputed on each call, whereas Minecraft caches the value until a change marks it dirty.
     */
    public double m_22135_() {
        double base = baseValue;
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.ADDITION) base += m.m_22218_();
        double value = base;
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) value += base * m.m_22218_();
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1.0 + m.m_22218_();
        return attribute.m_6740_(value);
    }

    /** Copies the base value and permanent modifiers of another instance (used when building from a supplier). */
    public void m_22102_(AttributeInstance other) {
        baseValue = other.baseValue;
        modifiers.clear();
        permanent.clear();
        // Marks every copied modifier permanent, whereas Minecraft copies the other instance's
        // permanent set as it is.
        for (AttributeModifier m : other.modifiers.values()) m_22125_(m);
    }
}
