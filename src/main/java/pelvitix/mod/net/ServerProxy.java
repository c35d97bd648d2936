/*
 * Server-side proxy with no client state: the player, world and reference golem are always null,
 * and setRefGolem discards its argument. Callers such as the packet handlers must treat a null
 * world as nothing to do.
 */
package pelvitix.mod.net;

import pelvitix.entity.AbstractEntityGolem;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ServerProxy implements ISidedProxy
{
    @Override
    @OnlyIn(Dist.DEDICATED_SERVER)
    public Player getPlayer()
    {
        return null;
    }

    @Override
    @OnlyIn(Dist.DEDICATED_SERVER)
    public Level getWorld()
    {
        return null;
    }

    @Override
    @OnlyIn(Dist.DEDICATED_SERVER)
    public void init()
    {
    }

    @Override
    @OnlyIn(Dist.DEDICATED_SERVER)
    public AbstractEntityGolem getRefGolem()
    {
        return null;
    }

    @Override
    @OnlyIn(Dist.DEDICATED_SERVER)
    public void setRefGolem(AbstractEntityGolem golem)
    {
    }
}
