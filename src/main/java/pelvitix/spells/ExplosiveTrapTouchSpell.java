/*
 * Defines the touch spell that places an explosive trap, fuelled by dark essence. CastSpell needs
 * both a fuel stack in the inventory and a particular material at pos.m_7494_(). Only when both
 * hold does it consume fuel, play the cast sound and call the inherited placeExplosiveTrap at pos.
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

public class ExplosiveTrapTouchSpell extends AbstractSpell {
    /**
     * Shares id 2 and the TOUCH cast type with the dig and fire-touch spells; it is told apart by
     * its registry name.
     */
    public static ExplosiveTrapTouchSpell INSTANCE= new ExplosiveTrapTouchSpell(2, new ResourceLocation("arkanemagicka", "explosivetraptouchspell"), "spell.arkanemagicka.explosivetraptouchspell", spellCastType.TOUCH);

    protected ExplosiveTrapTouchSpell(int id, ResourceLocation regname, String name, spellCastType type) {
        super(id, regname, name, type);
    }

    @Override
    public Item getFuel() {
        return ModItems.DARKESSENCE.get();
    }

    @Override
    public void CastSpell(Level level, Player pl, BlockPos pos, ItemWand wand, spellCastType type, Direction side, LivingEntity target) {
        // The slot search always runs, even when the material test below fails.
        int slot=-1; slot=pl.m_150109_().m_36030_(new ItemStack(getFuel()));
        // Because && short-circuits, the material test is skipped when no fuel slot was found. It
        // compares the material at pos.m_7494_() with Material.f_76296_, not the material at pos,
        // and the trap is still placed at pos itself.
        if (slot != -1 && level.m_8055_(pos.m_7494_()).m_60767_() == Material.f_76296_) {
            consumeFuel(pl, slot);
            level.m_5594_( null, pos, SoundEvents.f_144245_, SoundSource.MASTER, 1.0F, 0.5F +  level.f_46441_.nextFloat() * 1.2F);
            placeExplosiveTrap(level, pos);
        }
    }

}
