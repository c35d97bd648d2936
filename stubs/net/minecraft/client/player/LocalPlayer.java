// Stand-in for Minecraft's LocalPlayer (host, not rebuilt): only what this mod calls.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;

/** The client's own player, in the client level. */
public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level) { super(level); }

    /** hurt: the client's player takes no damage of its own; the server's player does */
    @Override public boolean m_6469_(DamageSource source, float amount) { return false; }
}
