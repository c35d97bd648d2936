// Stand-in for Minecraft's MobEffect (host, not rebuilt): only what this mod calls.
package net.minecraft.world.effect;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect extends net.minecraftforge.registries.ForgeRegistryEntry<MobEffect> {
    private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();
    private final MobEffectCategory category;
    private final int color;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    /** Called each tick while isDurationEffectTick says so. */
    public void m_6742_(LivingEntity entity, int amplifier) {}
    /**
     * Passes everything to the tick method and ignores the sources and health; vanilla heals or
     * hurts here for instant health and harming.
     */
    public void m_19461_(Entity source, Entity indirect, LivingEntity entity, int amplifier, double health) { m_6742_(entity, amplifier); }
    /**
     * Always false, so this base class never ticks; vanilla's schedules ticks for regeneration,
     * poison, wither and hunger.
     */
    public boolean m_6584_(int duration, int amplifier) { return false; }
    public boolean m_8093_() { return false; }

    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), getDescriptionIdSafe(), amount, operation));
        return this;
    }

    public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
        attributeModifiers.forEach((a, m) -> { AttributeInstance i = map.m_22146_(a); if (i != null) i.m_22130_(m); });
    }
    public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
        attributeModifiers.forEach((a, m) -> {
            AttributeInstance i = map.m_22146_(a);
            if (i == null) return;
            i.m_22130_(m);
            i.m_22125_(new AttributeModifier(m.m_22209_(), m_19481_() + " " + amplifier, m_7048_(amplifier, m), m.m_22217_()));
        });
    }
    public double m_7048_(int amplifier, AttributeModifier modifier) { return modifier.m_22218_() * (amplifier + 1); }

    public String m_19481_() { return getDescriptionIdSafe(); }
    private String getDescriptionIdSafe() {
        return getRegistryName() == null ? "effect.unregistered" : "effect." + getRegistryName().m_135827_() + "." + getRegistryName().m_135815_();
    }
    @Override public String toString() { return String.valueOf(getRegistryName()); }
}
