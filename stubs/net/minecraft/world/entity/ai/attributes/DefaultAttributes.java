// Stand-in for Minecraft's DefaultAttributes (host, not rebuilt): the host map of each living type's attributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new LinkedHashMap<>();
    static {
        SUPPLIERS.put(EntityType.f_20532_, Player.m_36340_().m_22265_());
    }

    /** The type's supplier; a type nobody registered gets the plain living attributes. */
    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
        AttributeSupplier s = SUPPLIERS.get(type);
        return s != null ? s : LivingEntity.m_21183_().m_22265_();
    }
    public static boolean m_22301_(EntityType<?> type) { return SUPPLIERS.containsKey(type); }

    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
    @SuppressWarnings("unchecked")
    public static List<EntityType<? extends LivingEntity>> types() {
        List<EntityType<? extends LivingEntity>> list = new ArrayList<>();
        for (EntityType<?> t : SUPPLIERS.keySet()) list.add((EntityType<? extends LivingEntity>) t);
        return list;
    }
}
