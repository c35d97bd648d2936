/*
 * Declares twelve entity types in one deferred register under the "arkanemagicka" namespace. Each
 * entry pairs a registry name with a supplier that builds the type from a constructor reference, a
 * spawn category and a hitbox size. The builder's id is the same namespaced name in string form,
 * e.g. "arkanemagicka:clay_golem". The suppliers are lazy, so no builder runs until the register
 * fires, and the RegistryObject fields resolve only after that. Mobs come first, followed by
 * projectile types in the misc category.
 */
package pelvitix.entity;

import pelvitix.entity.Golems.EntityAncientGolem;
import pelvitix.entity.Golems.EntityClayGolem;
import pelvitix.entity.boss.DarkStoneGolem.EntityDarkStoneGolemBoss;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityInit {

    /**
     * This namespace must match the one repeated in every builder id below; a mismatch would give
     * a type whose built id differs from its registry key.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "arkanemagicka");

    /**
     * Width 0.4 and height 0.7 blocks; the same small hitbox is reused by the ancient golem, the
     * beetle and the fairy.
     */
    public static final RegistryObject<EntityType<EntityClayGolem>> CLAYGOLEM = ENTITIES.register("clay_golem", () -> EntityType.Builder.m_20704_(EntityClayGolem::new, MobCategory.CREATURE)
            .m_20699_(0.4F, 0.7F)
            .m_20712_(new ResourceLocation("arkanemagicka","clay_golem").toString()));

    public static final RegistryObject<EntityType<EntityAncientGolem>> ANCIENTGOLEM = ENTITIES.register("ancient_golem", () -> EntityType.Builder.m_20704_(EntityAncientGolem::new, MobCategory.CREATURE)
            .m_20699_(0.4F, 0.7F)
            .m_20712_(new ResourceLocation("arkanemagicka","ancient_golem").toString()));

    /**
     * The mage and the amber golem use a 0.6 by 1.99 hitbox.
     */
    public static final RegistryObject<EntityType<MageEntity>> MAGE = ENTITIES.register("mage", () -> EntityType.Builder.m_20704_(MageEntity::new, MobCategory.CREATURE)
            .m_20699_(0.6F, 1.99F)
            .m_20712_(new ResourceLocation("arkanemagicka","mage").toString()));


    /**
     * The beetle, amber golem and fairy go in the ambient category rather than creature, which
     * decides which natural spawn cap they count against.
     */
    public static final RegistryObject<EntityType<AmberBeetleEntity>> AMBERBEETLE = ENTITIES.register("amber_beetle", () -> EntityType.Builder.m_20704_(AmberBeetleEntity::new, MobCategory.AMBIENT)
            .m_20699_(0.4F, 0.7F)
            .m_20712_(new ResourceLocation("arkanemagicka", "amber_beetle").toString()));

    public static final RegistryObject<EntityType<AmberGolemEntity>> AMBERGOLEM = ENTITIES.register("amber_golem", () -> EntityType.Builder.m_20704_(AmberGolemEntity::new, MobCategory.AMBIENT)
            .m_20699_(0.6F, 1.99F)
            .m_20712_(new ResourceLocation("arkanemagicka", "amber_golem").toString()));

    public static final RegistryObject<EntityType<FairyEntity>> FAIRY = ENTITIES.register("fairy", () -> EntityType.Builder.m_20704_(FairyEntity::new, MobCategory.AMBIENT)
            .m_20699_(0.4F, 0.7F)
            .m_20712_(new ResourceLocation("arkanemagicka", "fairy").toString()));


    /**
     * This is the largest hitbox here at 1.4 by 2.3, and the only entry that sets a client
     * tracking range, 10.
     */
    public static final RegistryObject<EntityType<EntityDarkStoneGolemBoss>> DARKSTONEGOLEMBOSS = ENTITIES.register("dark_stone_golem", () -> EntityType.Builder.m_20704_(EntityDarkStoneGolemBoss::new, MobCategory.CREATURE)
            .m_20699_(1.4F, 2.3F)
            .m_20702_(10)
            .m_20712_(new ResourceLocation("arkanemagicka", "dark_stone_golem").toString()));


    /**
     * Projectile entries spell out the type argument, so the generic builder is typed to the
     * concrete projectile class; the first three share a 0.5 by 0.5 hitbox.
     */
    public static final RegistryObject<EntityType<EntityMagicProjectile>> MAGICPROJECTILE = ENTITIES.register("magic_projectile", () -> EntityType.Builder.<EntityMagicProjectile>m_20704_(EntityMagicProjectile::new, MobCategory.MISC)
            .m_20699_(0.5F, 0.5F)
            .m_20712_(new ResourceLocation("arkanemagicka", "magic_projectile").toString()));

    public static final RegistryObject<EntityType<EntityFrostMagicProjectile>> FROSTMAGICPROJECTILE = ENTITIES.register("frost_magic_projectile", () -> EntityType.Builder.<EntityFrostMagicProjectile>m_20704_(EntityFrostMagicProjectile::new, MobCategory.MISC)
            .m_20699_(0.5F, 0.5F)
            .m_20712_(new ResourceLocation("arkanemagicka", "frost_magic_projectile").toString()));

    public static final RegistryObject<EntityType<EntityFireMagicProjectile>> FIREMAGICPROJECTILE = ENTITIES.register("fire_magic_projectile", () -> EntityType.Builder.<EntityFireMagicProjectile>m_20704_(EntityFireMagicProjectile::new, MobCategory.MISC)
            .m_20699_(0.5F, 0.5F)
            .m_20712_(new ResourceLocation("arkanemagicka", "fire_magic_projectile").toString()));

    /**
     * The dark stone projectile and the dark bullet use a larger 0.8 by 0.8 hitbox.
     */
    public static final RegistryObject<EntityType<EntityDarkStoneMagicProjectile>> DARKSTONEMAGICPROJECTILE = ENTITIES.register("darkstone_magic_projectile", () -> EntityType.Builder.<EntityDarkStoneMagicProjectile>m_20704_(EntityDarkStoneMagicProjectile::new, MobCategory.MISC)
            .m_20699_(0.8F, 0.8F)
            .m_20712_(new ResourceLocation("arkanemagicka", "darkstone_magic_projectile").toString()));

    public static final RegistryObject<EntityType<DarkBullet>> DARKBULLET = ENTITIES.register("dark_bullet", () -> EntityType.Builder.<DarkBullet>m_20704_(DarkBullet::new, MobCategory.MISC)
            .m_20699_(0.8F, 0.8F)
            .m_20712_(new ResourceLocation("arkanemagicka", "dark_bullet").toString()));

}
