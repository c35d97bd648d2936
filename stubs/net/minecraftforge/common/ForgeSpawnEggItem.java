// Stand-in for Forge's ForgeSpawnEggItem (host, not rebuilt): only what this mod calls.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/** A spawn egg: used on a block it spawns its entity type on the clicked face. */
public class ForgeSpawnEggItem extends Item {
    /**
     * Unlike SpawnEggItem, which Forge's class extends, this never retargets a clicked spawner,
     * always spawns beside the clicked face and ignores the stack's entity tag.
     */
    private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;
    private final int backgroundColor, highlightColor;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties props) {
        super(props);
        this.typeSupplier = type;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    public EntityType<?> getType() { return typeSupplier.get(); }

    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        Level level = ctx.m_43725_();
        if (!(level instanceof ServerLevel server)) return InteractionResult.SUCCESS;
        ItemStack stack = ctx.m_43722_();
        BlockPos pos = ctx.m_8083_().m_142300_(ctx.m_43719_());
        if (getType().m_20592_(server, null, null, ctx.m_43723_(), pos, MobSpawnType.SPAWN_EGG, true, false) != null && (ctx.m_43723_() == null || !ctx.m_43723_().m_7500_()))
            stack.m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
