/*
 * Defines the touch-cast dig spell as one shared instance. CastSpell first screens the block at
 * pos and then looks for earth-essence fuel in the player's inventory. Only when both checks pass
 * does it hand the slot to consumeFuel, play a sound at pos and pass the block, wand and a packed
 * colour to the inherited digBlock.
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
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class DigSpell extends AbstractSpell {
    /**
     * InitSpells registers this instance. The other touch spells here also pass id 2, so
     * InitSpells stores spells by ResourceLocation, not by id.
     */
    public static DigSpell INSTANCE= new DigSpell(2, new ResourceLocation("arkanemagicka", "digspell"), "spell.arkanemagicka.digspell", spellCastType.TOUCH);

    protected DigSpell(int id, ResourceLocation regname, String name, spellCastType type) {
        super(id, regname, name, type);
    }

    @Override
    public Item getFuel() {
        return ModItems.EARTHESSENCE.get();
    }

    @Override
    public void CastSpell(Level level, Player pl, BlockPos pos, ItemWand wand, spellCastType type, Direction side, LivingEntity target) {
        int color = ColorUtil.packColor(0, 12, 214, 100);
        // The state at pos is read twice. The first test rejects a state that is the same object
        // as m_49966_() of Blocks.f_50016_, and the second rejects blocks in BlockTags.f_13070_.
        // If either test fails, the method returns without spending fuel or playing a sound.
        if (level.m_8055_(pos) != Blocks.f_50016_.m_49966_() && !BlockTags.f_13070_.m_8110_(level.m_8055_(pos).m_60734_())){
            int slot=-1;
            // A new ItemStack of the fuel item is the search key, and a result of -1 counts as no
            // fuel.
            slot=pl.m_150109_().m_36030_(new ItemStack(getFuel()));
            if (slot != -1) {
                consumeFuel(pl, slot);
                // Pitch is 0.5 plus nextFloat() times 1.2. A draw of 0.25 gives 0.8, and the whole
                // range runs from 0.5 to just under 1.7.
                level.m_5594_( null, pos, SoundEvents.f_144245_, SoundSource.MASTER, 1.0F, 0.5F +  level.f_46441_.nextFloat() * 1.2F);
                digBlock(level, pos, wand, color);
            }
        }
    }

}
