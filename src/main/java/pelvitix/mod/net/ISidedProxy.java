/*
 * Lets common code ask for the player, the world and a reference golem without naming a side;
 * client and server classes implement it.
 */
package pelvitix.mod.net;

import pelvitix.entity.AbstractEntityGolem;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface ISidedProxy
{
    Player getPlayer();
    Level getWorld();
    void init();
    AbstractEntityGolem getRefGolem();
    void setRefGolem(AbstractEntityGolem golem);
}
