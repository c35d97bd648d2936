/*
 * Defines a spark projectile spell that deals 5 damage and is fuelled by light essence, the same
 * item as night vision. A player cast consumes fuel, plays the cast sound and calls
 * shootProjectile with the MODLIGHTMAGIC damage source. The enemy path calls
 * enemyShootSparkProjectile with the same damage and colour and returns that projectile without
 * any inventory check.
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

public class SparkShootSpell extends AbstractSpell {
    /**
     * The 5.0F damage matches the fire projectile's, and both are read back through getDamage().
     */
    public static SparkShootSpell INSTANCE= new SparkShootSpell(1, new ResourceLocation("arkanemagicka", "sparkshootspell"), "spell.arkanemagicka.sparkshootspell", spellCastType.PROJECTILE, 5.0F);

    protected SparkShootSpell(int id, ResourceLocation regname, String name, spellCastType type, float dmg) {
        super(id, regname, name, type, dmg);
    }

    @Override
    public Item getFuel() {
        return ModItems.LIGHTESSENCE.get();
    }

    @Override
    public void CastSpell(Level level, Player pl, BlockPos pos, ItemWand wand, spellCastType type, Direction side, LivingEntity target) {
        // Both cast paths pack the same four arguments, so the player and enemy projectiles look
        // the same.
        int color = ColorUtil.packColor(0, 255, 235, 109);
        int slot=-1;
        // The search key is a new stack of light essence, and -1 means none was found.
        slot=pl.m_150109_().m_36030_(new ItemStack(getFuel()));
        if (slot != -1){
            consumeFuel(pl, slot);
            level.m_5594_( null, pos, SoundEvents.f_144245_, SoundSource.MASTER, 1.0F, 0.5F +  level.f_46441_.nextFloat() * 1.2F);
            // Unlike the fire and frost spells, which use element-specific helpers, this calls the
            // general shootProjectile and only tags the hit with the light-magic source.
            shootProjectile(pl, wand, level, getDamage(), ModDamageSource.MODLIGHTMAGIC, color);
        }
    }

    @Override
    public AbstractEntityMagicProjectile EnemyCastSpell(Entity en, Level level) {
        int color = ColorUtil.packColor(0, 255, 235, 109);
        return enemyShootSparkProjectile(en, level, getDamage(), color);
    }
}
