/*
 * Client-side proxy that reads the current player and level from the running Minecraft client and
 * holds one reference golem. The packet handlers get their world and player through this proxy,
 * and both can be null while no world is loaded.
 */
package pelvitix.mod.net;

import pelvitix.entity.AbstractEntityGolem;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ClientProxy implements ISidedProxy
{
    /**
     * Static, so every instance shares it, and it stays set until replaced.
     */
    public static AbstractEntityGolem refGolem;

    @Override
    @OnlyIn(Dist.CLIENT)
    public Player getPlayer()
    {
        return (Minecraft.m_91087_()).f_91074_;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public Level getWorld()
    {
        return (Minecraft.m_91087_()).f_91073_;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void init()
    {
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public AbstractEntityGolem getRefGolem()
    {
        return refGolem;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setRefGolem(AbstractEntityGolem golem)
    {
        refGolem = golem;
    }

}
