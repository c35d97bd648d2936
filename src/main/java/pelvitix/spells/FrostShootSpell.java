/*
 * Defines a frost projectile spell that deals 2 damage and is fuelled by water essence. For
 * players, CastSpell finds and consumes fuel, plays the cast sound and calls shootFrostProjectile
 * with the MODFREEZEMAGIC damage source. For other casters, EnemyCastSpell calls
 * enemyShootFrostProjectile with the same damage and colour and returns the resulting projectile
 * without any fuel check.
 */
package pelvitix.spells;

import pelvitix.entity.AbstractEntityMagicProjectile;
import pelvitix.items.ItemWand;
import pelvitix.items.ModItems;
import pelvitix.mod.ColorUtil;
import pelvitix.mod.ModDamageSource;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FrostShootSpell extends AbstractSpell {
    /**
     * The 2.0F damage is lower than the 5.0F given to the fire and spark projectiles. It is stored
     * by the constructor and read through getDamage().
     */
    public static FrostShootSpell INSTANCE= new FrostShootSpell(1, new ResourceLocation("arkanemagicka", "frostshootspell"), "spell.arkanemagicka.frostshootspell", spellCastType.PROJECTILE, 2.0F);

    protected FrostShootSpell(int id, ResourceLocation regname, String name, spellCastType type, float dmg) {
        super(id, regname, name, type, dmg);
    }

    @Override
    public Item getFuel() {
        return ModItems.WATERESSENCE.get();
    }

    @Override
    public void CastSpell(Level level, Player pl, BlockPos pos, ItemWand wand, spellCastType type, Direction side, LivingEntity target) {
        // These colour arguments also appear in EnemyCastSpell, so editing one place and not the
        // other gives the two cast paths different colours.
        int color = ColorUtil.packColor(0, 0, 238, 255);
        int slot=-1; slot=pl.m_150109_().m_36030_(new ItemStack(getFuel()));
        // Without a water-essence stack nothing happens: no fuel is consumed and no sound or
        // projectile is produced.
        if (slot != -1) {
            consumeFuel(pl, slot);
            level.m_5594_( null, pos, SoundEvents.f_144245_, SoundSource.MASTER, 1.0F, 0.5F +  level.f_46441_.nextFloat() * 1.2F);
            // The player and wand are passed so the inherited helper can fire from the caster, and
            // the damage source marks the hit as freeze magic.
            shootFrostProjectile(pl, wand, level, getDamage(), ModDamageSource.MODFREEZEMAGIC, color);
        }
    }

    @Override
    public AbstractEntityMagicProjectile EnemyCastSpell(Entity en, Level level) {
        int color = ColorUtil.packColor(0, 0, 238, 255);
        return enemyShootFrostProjectile(en, level, getDamage(), color);
    }
}
