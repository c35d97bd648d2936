/*
 * Adds a particle effect to one soul block. The overridden m_7100_ runs the parent's version, then
 * spawns a soul particle on every call. On about one call in 40 it adds a spark with gravity
 * enabled. Both particles are centred on the block and coloured from the static Color packed at
 * class load.
 */
package pelvitix.blocks.Souls;

import pelvitix.blocks.AbstractSoulBlock;
import pelvitix.mod.ColorUtil;
import pelvitix.particles.ModParticles;
import pelvitix.particles.Particles;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MagentaSoul extends AbstractSoulBlock {

        /**
         * Shared by all MagentaSoul instances. Unpacked per call, so with 153, 43 and 144 the base
         * colour is about 0.600, 0.169 and 0.565.
         */
        static int Color = ColorUtil.packColor(0, 153, 43, 144);
        public MagentaSoul(BlockBehaviour.Properties properties) {
                super(properties);
        }

        @Override
        public void m_7100_(BlockState stateIn, Level worldIn, BlockPos pos, Random rand) {
                super.m_7100_(stateIn, worldIn, pos, rand);
                // Runs on every call. Its second triple halves green to 0.084 and raises blue by
                // half to 0.847.
                Particles.create(ModParticles.SOUL_PARTICLE)
                        .setAlpha(0.5f, 0f)
                        .setScale(0.3125f, 0.125f)
                        .setLifetime(50)
                        .randomOffset(0.25, 0.125)
                        .randomVelocity(0.00625f, 0.01875f)
                        .addVelocity(0, 0.00625f, 0)
                        .setColor(ColorUtil.getRed(Color) / 255.0f, ColorUtil.getGreen(Color) / 255.0f, ColorUtil.getBlue(Color) / 255.0f, ColorUtil.getRed(Color) / 255.0f, ColorUtil.getGreen(Color) / 255.0f * 0.5f, ColorUtil.getBlue(Color) / 255.0f * 1.5f)
                        .spawn(worldIn, (float) pos.m_123341_() + 0.5f, (float) pos.m_123342_() + 0.5f, (float) pos.m_123343_() + 0.5f);

                // Uses worldIn's f_46441_, not rand. A result of 0 out of 0–39 gives about one
                // spark per 40 calls.
                if (worldIn.f_46441_.nextInt(40) == 0) {
                        // The first triple is the boosted one: green ×1.5 ≈ 0.253 and blue ×2.0 ≈
                        // 1.129, which is above 1.0. The second triple is the plain base colour.
                        Particles.create(ModParticles.SPARK_PARTICLE)
                                .setAlpha(1.0F, 0F)
                                .setScale(0.0625f, 0f)
                                .setLifetime(40)
                                .randomOffset(0.0625, 0f)
                                .randomVelocity(0.125, 0f)
                                .addVelocity(0, 0.125, 0)
                                .setColor(ColorUtil.getRed(Color) / 255.0f, ColorUtil.getGreen(Color) / 255.0f * 1.5f, ColorUtil.getBlue(Color) / 255.0f * 2.0f, ColorUtil.getRed(Color) / 255.0f, ColorUtil.getGreen(Color) / 255.0f, ColorUtil.getBlue(Color) / 255.0f)
                                .enableGravity()
                                .setSpin(0.4f)
                                .spawn(worldIn, (float) pos.m_123341_() + 0.5f, (float) pos.m_123342_() + 0.5f, (float) pos.m_123343_() + 0.5f);
                }
        }

}
