// Stand-in for Forge's EntityAttributeModificationEvent (host, not rebuilt): only what this mod calls.
package net.minecraftforge.event.entity;

import java.util.List;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;

/** Fired by the loader after EntityAttributeCreationEvent; additions rebuild the type's entry in DefaultAttributes. */
public class EntityAttributeModificationEvent extends net.minecraftforge.eventbus.api.Event {
    public void add(EntityType<? extends LivingEntity> type, Attribute attribute, double value) {
        DefaultAttributes.put(type, DefaultAttributes.m_22297_(type).toBuilder().m_22268_(attribute, value).m_22265_());
    }
    public void add(EntityType<? extends LivingEntity> type, Attribute attribute) { add(type, attribute, attribute.m_22082_()); }
    public boolean has(EntityType<? extends LivingEntity> type, Attribute attribute) { return DefaultAttributes.m_22297_(type).m_22258_(attribute); }
    public List<EntityType<? extends LivingEntity>> getTypes() { return DefaultAttributes.types(); }
}
