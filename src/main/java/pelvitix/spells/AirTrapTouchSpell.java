/*
 * Touch spell that spends an air essence to place an air trap block on the m_7494_ side of the
 * touched block. Fuel payment and block placement come from AbstractSpell, and one shared INSTANCE
 * holds id 2.
 */
package pelvitix.spells;

import pelvitix.items.ItemWand;
import pelvitix.items.ModItems;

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
import net.minecraft.world.level.material.Material;

public class AirTrapTouchSpell extends AbstractSpell {

	/**
	 * Uses the constructor without damage or heal, so both stay 0.
	 */
	public static AirTrapTouchSpell INSTANCE = new AirTrapTouchSpell(2, 
			new ResourceLocation("arkanemagicka", "airtraptouchspell"), "spell.arkanemagicka.airtraptouchspell", 
				spellCastType.TOUCH);
	
	protected AirTrapTouchSpell(int spellId, ResourceLocation spellRegName, String spellName, spellCastType type) {
		super(spellId, spellRegName, spellName, type);
	}
	
	@Override
	public Item getFuel() {
		return ModItems.AIRESSENCE.get(); 
	}

	@Override
	public void CastSpell(Level level, Player player, BlockPos pos, ItemWand wand, spellCastType type, Direction side, LivingEntity target) {
		int slot = -1;
		
        // m_36030_ gives -1 when no matching essence stack is in the inventory, which ends the
        // cast with no sound.
        slot = player.m_150109_().m_36030_(new ItemStack(getFuel()));
		
		if(slot != -1) {
			// Checked before consumeFuel, so no essence is spent when placeAirTrap would refuse
			// the same spot.
			if(level.m_8055_(pos.m_7494_()).m_60767_() != Material.f_76296_) {
				return;
			}
			consumeFuel(player, slot);
			// Pitch is 0.5 plus up to 1.2 at random, so it falls between 0.5 and 1.7.
			level.m_5594_((Player)null, pos, SoundEvents.f_144245_, SoundSource.MASTER, 1.0F, 0.5F + (level.f_46441_.nextFloat() * 1.2F));
			super.placeAirTrap(level, pos);
		}
	}
}
