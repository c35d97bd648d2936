/*
 * Defines a self-cast healing spell, fuelled by earth essence, whose amount of 6 goes to the
 * five-argument AbstractSpell constructor. When a fuel stack is found, CastSpell spends it, plays
 * the cast sound at pos and calls the inherited healing with the player and wand.
 */
package pelvitix.spells;

import pelvitix.items.ItemWand;
import pelvitix.items.ModItems;
import pelvitix.mod.ColorUtil;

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

public class HealingSpell extends AbstractSpell {
    /**
     * The constructor takes the heal amount before the cast type, the reverse of the projectile
     * spells' order. Id 3 is shared with the night vision spell, which is also a SELF spell.
     */
    public static HealingSpell INSTANCE= new HealingSpell(3, new ResourceLocation("arkanemagicka", "healingspell"), "spell.arkanemagicka.healingspell", 6.0F, spellCastType.SELF);

    protected HealingSpell(int id, ResourceLocation regname, String name, float heal, spellCastType type) {
        super(id, regname, name , heal, type);
    }

    @Override
    public Item getFuel() {
        return ModItems.EARTHESSENCE.get();
    }

    @Override
    public void CastSpell(Level level, Player pl, BlockPos pos, ItemWand wand, spellCastType type, Direction side, LivingEntity target) {
        // The packed colour is computed and then discarded.
        ColorUtil.packColor(0, 234, 89, 153);
        int slot=-1;
        slot=pl.m_150109_().m_36030_(new ItemStack(getFuel()));
        // A return value of -1 from the inventory search leaves the player unhealed and the fuel
        // untouched.
        if (slot != -1) {
            consumeFuel(pl, slot);
            level.m_5594_( null, pos, SoundEvents.f_144245_, SoundSource.MASTER, 1.0F, 0.5F +  level.f_46441_.nextFloat() * 1.2F);
            // Only the player and wand are passed, so the heal applies to the caster, and pos is
            // used only for the sound.
            healing(pl, wand);
        }
    }

}
