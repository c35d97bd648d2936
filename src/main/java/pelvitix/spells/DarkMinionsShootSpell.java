/*
 * Projectile spell that pays one dark essence and then fires a DarkBullet through
 * AbstractSpell.shootDarkMinions at the monster the caster is aiming at. One shared INSTANCE holds
 * spellId 1 and a base damage of 5.
 */
package pelvitix.spells;

import pelvitix.items.ItemWand;
import pelvitix.items.ModItems;
import pelvitix.mod.ColorUtil;
import pelvitix.mod.ModDamageSource;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DarkMinionsShootSpell extends AbstractSpell {

	public static DarkMinionsShootSpell INSTANCE = new DarkMinionsShootSpell(1, 
			new ResourceLocation("arkanemagicka", "darkminionsshootspell"), "spell.arkanemagicka.darkminionsshootspell", 
				spellCastType.PROJECTILE, 5.0F);
	
	protected DarkMinionsShootSpell(int spellId, ResourceLocation spellRegName, String spellName, spellCastType type, float baseDamage) {
		super(spellId, spellRegName, spellName, type, baseDamage);
	}
	
	@Override
	public Item getFuel() {
		return ModItems.DARKESSENCE.get(); 
	}

	@Override
	public void CastSpell(Level level, Player player, BlockPos pos, ItemWand wand, spellCastType type, Direction side, LivingEntity target) {
		int color = ColorUtil.packColor(0, 235, 76, 0);
		int slot = -1;
		
        // A result of -1 means no dark essence was found, and the cast does nothing.
        slot = player.m_150109_().m_36030_(new ItemStack(getFuel()));
		
		if(slot != -1) {
			// Fuel is paid and the sound played even when no monster is aimed at, because the
			// target is only looked up inside shootDarkMinions.
			consumeFuel(player, slot);
			// Pitch is 0.5 plus up to 1.2 at random, so it falls between 0.5 and 1.7.
			level.m_5594_((Player)null, pos, SoundEvents.f_144245_, SoundSource.MASTER, 1.0F, 0.5F + (level.f_46441_.nextFloat() * 1.2F));
			super.shootDarkMinions(player, wand, level, this.getDamage(), ModDamageSource.MODMAGIC, color);
		}
	}
}
