/*
 * Defines a fire projectile spell that deals 5 damage and is used both by players and by
 * non-player casters. A player cast spends fire essence and then calls shootFireProjectile with
 * the MODFIREMAGIC damage source. EnemyCastSpell skips all fuel handling and returns the
 * projectile built by enemyShootFireProjectile. Both paths use the same packed colour and the
 * damage stored through the constructor.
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

public class FireShootSpell extends AbstractSpell {
    /**
     * The trailing 5.0F is stored by the five-argument AbstractSpell constructor and read back by
     * getDamage() in both cast paths.
     */
    public static FireShootSpell INSTANCE= new FireShootSpell(1, new ResourceLocation("arkanemagicka", "fireshootspell"), "spell.arkanemagicka.fireshootspell", spellCastType.PROJECTILE, 5.0F);

    protected FireShootSpell(int id, ResourceLocation regname, String name, spellCastType type, float dmg) {
        super(id, regname, name, type, dmg);
    }

    @Override
    public Item getFuel() {
        return ModItems.FIREESSENCE.get();
    }

    @Override
    public void CastSpell(Level level, Player pl, BlockPos pos, ItemWand wand, spellCastType type, Direction side, LivingEntity target) {
        // The same four arguments are packed again in EnemyCastSpell, so player and enemy shots
        // share one colour value. Change both places together.
        int color = ColorUtil.packColor(0, 235, 76, 0);
        int slot=-1; slot=pl.m_150109_().m_36030_(new ItemStack(getFuel()));
        // -1 means no fire-essence stack was found, and the cast then does nothing at all.
        if (slot != -1){
            consumeFuel(pl, slot);
            level.m_5594_( null, pos, SoundEvents.f_144245_, SoundSource.MASTER, 1.0F, 0.5F +  level.f_46441_.nextFloat() * 1.2F);
            // The wand is passed along and the damage comes from getDamage(), so the constructor
            // value reaches the projectile here unchanged.
            shootFireProjectile(pl, wand, level, getDamage(), ModDamageSource.MODFIREMAGIC, color);
        }
    }

    @Override
    public AbstractEntityMagicProjectile EnemyCastSpell(Entity en, Level level) {
        int color = ColorUtil.packColor(0, 235, 76, 0);
        return enemyShootFireProjectile(en, level, getDamage(), color);
    }
}
