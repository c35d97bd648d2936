/*
 * Holds six shared DamageSource constants, one per kind of magic, each with its own arkanemagicka
 * message id. All six are built through the same m_19380_ and m_19382_ chain, so they differ only
 * in their id.
 */
package pelvitix.mod;

import net.minecraft.world.damagesource.DamageSource;

public class ModDamageSource {
    public static final DamageSource MODMAGIC = (new DamageSource("arkanemagicka.mod_magic")).m_19380_().m_19382_();
    public static final DamageSource MODFIREMAGIC = (new DamageSource("arkanemagicka.mod_fire_magic")).m_19380_().m_19382_();
    public static final DamageSource MODLIGHTMAGIC = (new DamageSource("arkanemagicka.mod_light_magic")).m_19380_().m_19382_();
    public static final DamageSource MODFREEZEMAGIC = (new DamageSource("arkanemagicka.mod_freeze_magic")).m_19380_().m_19382_();
    public static final DamageSource MODEARTHMAGIC = (new DamageSource("arkanemagicka.mod_earth_magic")).m_19380_().m_19382_();
    public static final DamageSource MODDARKMAGIC = (new DamageSource("arkanemagicka.mod_dark_magic")).m_19380_().m_19382_();
}
