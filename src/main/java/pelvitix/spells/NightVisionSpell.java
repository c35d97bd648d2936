/*
 * Defines a self-cast night vision spell, fuelled by light essence. When a fuel stack is found,
 * CastSpell spends it, plays the cast sound at pos and passes the player and wand to the inherited
 * nightvision helper. Otherwise it does nothing.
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

public class NightVisionSpell extends AbstractSpell {
    /**
     * Shares id 3 and SELF with the healing spell and uses the constructor with no damage or heal
     * value.
     */
    public static NightVisionSpell INSTANCE= new NightVisionSpell(3, new ResourceLocation("arkanemagicka", "nightvisionspell"), "spell.arkanemagicka.nightvisionspell", spellCastType.SELF);

    protected NightVisionSpell(int id, ResourceLocation regname, String name, spellCastType type) {
        super(id, regname, name, type);
    }

    @Override
    public Item getFuel() {
        return ModItems.LIGHTESSENCE.get();
    }

    @Override
    public void CastSpell(Level level, Player pl, BlockPos pos, ItemWand wand, spellCastType type, Direction side, LivingEntity target) {
        int slot=-1; slot=pl.m_150109_().m_36030_(new ItemStack(getFuel()));
        // The fuel check gates everything, so consumption, sound and effect happen together or not
        // at all.
        if (slot != -1) {
            consumeFuel(pl, slot);
            level.m_5594_( null, pos, SoundEvents.f_144245_, SoundSource.MASTER, 1.0F, 0.5F +  level.f_46441_.nextFloat() * 1.2F);
            nightvision(pl, wand);
        }
    }
}
