// Stand-in for Minecraft's ClientLevel (host, not rebuilt): only what this mod calls. Particles go to the client's particle engine.
package net.minecraft.client.multiplayer;

import java.util.Random;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class ClientLevel extends Level {
    /** Picks the spots near the player whose blocks animate each tick. */
    private final Random spots = new Random(0L);

    public ClientLevel() { super(true); }

    /** One client tick; then, as the game's client does around its player, blocks and fluids at random spots near it show their looks (animateTick). */
    @Override public void tickAll() {
        super.tickAll();
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player == null) return;
        for (int i = 0; i < 667; i++) for (int r = 16; r <= 32; r += 16) {
            BlockPos pos = player.m_142538_().m_142082_(spots.nextInt(r) - spots.nextInt(r), spots.nextInt(r) - spots.nextInt(r), spots.nextInt(r) - spots.nextInt(r));
            BlockState state = m_8055_(pos);
            state.m_60734_().m_7100_(state, this, pos, f_46441_);
            FluidState fluid = state.m_60819_();
            if (!fluid.m_76178_()) fluid.m_76152_().m_7450_(this, pos, fluid, f_46441_);
        }
    }

    /** addFreshEntity: the client's level holds only its own player and the copies of the server's entities; what else is added there comes to nothing. */
    @Override public boolean m_7967_(Entity entity) { return false; }

    @Override public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        super.m_7106_(particle, x, y, z, dx, dy, dz);
        Minecraft.m_91087_().f_91061_.m_107370_(particle, x, y, z, dx, dy, dz);
    }
}
