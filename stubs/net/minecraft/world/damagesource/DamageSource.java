// Stand-in for Minecraft's DamageSource (host, not rebuilt): only what this mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Explosion;

public class DamageSource {
    /**
     * Here inFire bypasses invulnerability rather than armour; vanilla's inFire bypasses armour
     * and is fire.
     */
    public static final DamageSource f_19305_ = new DamageSource("inFire").m_19381_().m_19383_();
    public static final DamageSource f_19307_ = new DamageSource("onFire").m_19380_().m_19383_();
    public static final DamageSource f_19308_ = new DamageSource("lava").m_19383_();
    public static final DamageSource f_19310_ = new DamageSource("inWall").m_19380_();
    public static final DamageSource f_19312_ = new DamageSource("drown").m_19380_();
    public static final DamageSource f_19315_ = new DamageSource("fall").m_19380_();
    public static final DamageSource f_19317_ = new DamageSource("outOfWorld").m_19380_().m_19381_();
    public static final DamageSource f_19318_ = new DamageSource("generic").m_19380_();
    public static final DamageSource f_19319_ = new DamageSource("magic").m_19380_().m_19389_();

    public final String f_19326_;
    private boolean bypassArmor, bypassInvul, bypassMagic, isFire, isProjectile, isExplosion, isMagic, scalesWithDifficulty;

    public DamageSource(String msgId) { this.f_19326_ = msgId; }

    public static DamageSource m_19370_(LivingEntity mob) { return new EntityDamageSource("mob", mob); }
    public static DamageSource m_19344_(Player player) { return new EntityDamageSource("player", player); }
    public static DamageSource m_19346_(AbstractArrow arrow, Entity owner) { return new IndirectEntityDamageSource("arrow", arrow, owner).m_19366_(); }
    /**
     * Always the plain explosion source with no entity; vanilla credits the explosion's source
     * mob, if there is one, as explosion.player.
     */
    public static DamageSource m_19358_(Explosion explosion) { return new DamageSource("explosion").m_19386_().m_19375_(); }

    public DamageSource m_19380_() { bypassArmor = true; return this; }
    public DamageSource m_19381_() { bypassInvul = true; return this; }
    public DamageSource m_19382_() { bypassMagic = true; return this; }
    public DamageSource m_19383_() { isFire = true; return this; }
    public DamageSource m_19366_() { isProjectile = true; return this; }
    public DamageSource m_19375_() { isExplosion = true; return this; }
    public DamageSource m_19389_() { isMagic = true; return this; }
    public DamageSource m_19386_() { scalesWithDifficulty = true; return this; }

    /**
     * Only these three flags can be read here; vanilla has a reader for every flag.
     */
    public boolean m_19376_() { return bypassArmor; }
    public boolean m_19378_() { return bypassInvul; }
    public boolean m_19384_() { return isFire; }

    /** The entity that caused the damage (the shooter for projectiles). */
    public Entity m_7639_() { return null; }
    /** The entity that touched the victim (the projectile itself). */
    public Entity m_7640_() { return m_7639_(); }
    @Override public String toString() { return "DamageSource (" + f_19326_ + ")"; }
}
