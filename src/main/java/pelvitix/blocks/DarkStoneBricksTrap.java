/*
 * A trap block whose m_141947_ handler acts only on Player entities. For a player, it sets the
 * active field on the TileDarkStoneBricksTrap at that position and deals 4.0 damage through
 * DamageSource.f_19318_. Ticking goes through a ticker tied to ModTileEntity.DARKSTONEBRICKTRAP,
 * which passes the entity, cast to TileDarkStoneBricksTrap, to that class's static tick.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.blocks.tile.TileDarkStoneBricksTrap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DarkStoneBricksTrap extends BaseEntityBlock {
    public DarkStoneBricksTrap(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
        // The base behaviour runs first for every entity, and the player handling below is added
        // on top of it.
        super.m_141947_(level, pos, state, entity);
        if(entity instanceof Player) {
            TileDarkStoneBricksTrap tile = (TileDarkStoneBricksTrap) level.m_7702_(pos);
            // The null check skips only the flag, so the damage below still applies when no entity
            // is found at pos.
            if(tile !=null) tile.active = true;
            // 4.0 damage is dealt on every call for a player, whether or not active was already
            // true.
            entity.m_6469_(DamageSource.f_19318_,4.0F);
        }
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        return DarkStoneBricksTrap.m_152132_(type, ModTileEntity.DARKSTONEBRICKTRAP.get(), (worldIn, pos, state2, tile) -> {
            // Unlike the other tickers here, the entity is cast to TileDarkStoneBricksTrap before
            // tick is called.
            TileDarkStoneBricksTrap.tick(worldIn, pos, state2, (TileDarkStoneBricksTrap) tile);
        });
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TileDarkStoneBricksTrap(pos, state);
    }
    @Override
    public RenderShape m_7514_(BlockState pState) {
        // ENTITYBLOCK_ANIMATED, as ArkaneBrewerBlock uses.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

}
