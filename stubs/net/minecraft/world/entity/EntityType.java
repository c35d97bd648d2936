// Stand-in for Minecraft's EntityType (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> extends net.minecraftforge.registries.ForgeRegistryEntry<EntityType<?>> {
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

    public static final EntityType<ItemEntity> f_20461_ = register("item", Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20702_(6));
    public static final EntityType<Player> f_20532_ = register("player", Builder.<Player>m_20710_(MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20702_(32));
    public static final EntityType<Arrow> f_20548_ = register("arrow", Builder.<Arrow>m_20704_(Arrow::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20702_(4));

    @SuppressWarnings("unchecked")
    private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
        return (EntityType<T>) ForgeRegistries.ENTITIES.register(name, builder.m_20712_(name));
    }

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;
    private final int clientTrackingRange;
    private final boolean fireImmune;
    private final String id;

    public EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, int clientTrackingRange, boolean fireImmune, String id) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
        this.clientTrackingRange = clientTrackingRange;
        this.fireImmune = fireImmune;
        this.id = id;
    }

    /** A new entity of this type, or null for types that can't be made this way (the player). */
    public T m_20615_(Level level) { return factory.create(this, level); }

    /** Creates the entity at the block (centred), gives it a random yaw, runs finalizeSpawn for mobs and adds it to the level. */
    public T m_20592_(net.minecraft.server.level.ServerLevel level, net.minecraft.nbt.CompoundTag tag, Component name, Player player, BlockPos pos, MobSpawnType spawnType, boolean alignPosition, boolean invertY) {
        T e = m_20615_(level);
        if (e == null) return null;
        // alignPosition and invertY are ignored, so the entity stands on the block's floor;
        // Minecraft lifts it by a collision offset when aligning and wraps the yaw to -180..180.
        e.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, level.f_46441_.nextFloat() * 360.0F, 0.0F);
        if (e instanceof Mob mob) {
            mob.f_20885_ = mob.m_146908_();
            mob.f_20883_ = mob.m_146908_();
            // Difficulty is null and the tag's EntityTag is never applied; Minecraft passes the
            // local difficulty and loads EntityTag onto the entity.
            mob.m_6518_(level, null, spawnType, null, tag);
        }
        if (name != null) e.m_6593_(name);
        level.m_7967_(e);
        return e;
    }

    public EntityDimensions m_20680_() { return dimensions; }
    public float m_20678_() { return dimensions.f_20377_; }
    public int m_20681_() { return clientTrackingRange; }
    public boolean m_20672_() { return fireImmune; }
    /**
     * Built from the bare id, giving "entity.item"; Minecraft uses the namespaced key, giving
     * "entity.minecraft.item".
     */
    public String m_20675_() { return "entity." + id.replace(':', '.'); }
    public Component m_20676_() { return new TranslatableComponent(m_20675_()); }
    @Override public String toString() { return getRegistryName() != null ? getRegistryName().toString() : id; }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F);
        private int clientTrackingRange = 5;
        private boolean fireImmune;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
        public static <T extends Entity> Builder<T> m_20710_(MobCategory category) { return new Builder<>((type, level) -> null, category); }
        public Builder<T> m_20699_(float width, float height) { dimensions = EntityDimensions.m_20395_(width, height); return this; }
        public Builder<T> m_20702_(int range) { clientTrackingRange = range; return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, dimensions, clientTrackingRange, fireImmune, id); }
    }
}
