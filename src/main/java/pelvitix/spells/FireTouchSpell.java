/*
 * Defines the fire touch spell, which uses the same fire essence as the fire projectile. When a
 * fuel stack is found, CastSpell spends it, plays the cast sound and passes the player, level,
 * pos, side and target to the inherited setOnFire. Without fuel it returns with no effect.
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

public class FireTouchSpell extends AbstractSpell {
    /**
     * Uses the four-argument constructor, so no damage value is stored, unlike the projectile
     * spells.
     */
    public static FireTouchSpell INSTANCE= new FireTouchSpell(2, new ResourceLocation("arkanemagicka", "firetouchspell"), "spell.arkanemagicka.firetouchspell", spellCastType.TOUCH);

    protected FireTouchSpell(int id, ResourceLocation regname, String name, spellCastType type) {
        super(id, regname, name, type);
    }

    @Override
    public Item getFuel() {
        return ModItems.FIREESSENCE.get();
    }

    @Override
    public void CastSpell(Level level, Player pl, BlockPos pos, ItemWand wand, spellCastType type, Direction side, LivingEntity target) {
        ColorUtil.packColor(0, 255, 55, 55);
        int slot=-1;
        // Any slot other than -1 is passed to consumeFuel before the effect runs, so fuel is spent
        // before setOnFire is called.
        slot=pl.m_150109_().m_36030_(new ItemStack(getFuel()));
        if (slot != -1) {
            consumeFuel(pl, slot);
            level.m_5594_( null, pos, SoundEvents.f_144245_, SoundSource.MASTER, 1.0F, 0.5F +  level.f_46441_.nextFloat() * 1.2F);
            // Both side and target are forwarded, so setOnFire receives the clicked face and any
            // touched entity as well as the block position.
            setOnFire(pl, level, pos, side, target);
        }
    }

}
