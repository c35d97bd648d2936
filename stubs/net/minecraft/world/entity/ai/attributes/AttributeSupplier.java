// Stand-in for Minecraft's AttributeSupplier (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
    private final Map<Attribute, AttributeInstance> instances;

    public AttributeSupplier(Map<Attribute, AttributeInstance> instances) {
        this.instances = new LinkedHashMap<>(instances);
    }

    /** A fresh instance copying the template's base value. */
    public AttributeInstance m_22250_(Attribute attribute) {
        AttributeInstance template = instances.get(attribute);
        if (template == null) return null;
        AttributeInstance i = new AttributeInstance(attribute);
        i.m_22102_(template);
        return i;
    }
    public boolean m_22258_(Attribute attribute) { return instances.containsKey(attribute); }
    public Set<Attribute> attributes() { return instances.keySet(); }

    public static Builder m_22244_() { return new Builder(); }

    /** A builder that starts from this supplier's entries (what Forge's attribute modification does). */
    public Builder toBuilder() {
        Builder b = new Builder();
        instances.forEach((a, i) -> b.m_22268_(a, i.m_22115_()));
        return b;
    }

    public static class Builder {
        private final Map<Attribute, AttributeInstance> builder = new LinkedHashMap<>();

        public Builder() {}
        public Builder m_22266_(Attribute attribute) { return m_22268_(attribute, attribute.m_22082_()); }
        public Builder m_22268_(Attribute attribute, double value) {
            AttributeInstance i = new AttributeInstance(attribute);
            i.m_22100_(value);
            builder.put(attribute, i);
            return this;
        }
        /**
         * Minecraft freezes the builder here so later adds throw, but this stub lets it keep
         * changing after building.
         */
        public AttributeSupplier m_22265_() { return new AttributeSupplier(builder); }
    }
}
