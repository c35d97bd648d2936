/*
 * A soul block that emits particles at the block centre each time m_7100_ runs, after the
 * superclass has done its work. One BLACK_SOUL_PARTICLE spawns on every call and is given no
 * explicit colour. About one call in forty also throws a spinning spark that falls under gravity,
 * coloured from the class's packed Color.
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

public class BlackSoul extends AbstractSoulBlock {

   /**
    * Packed once per class and shared by every BlackSoul. Only the spark's colour is taken from
    * it, with each channel divided by 255.
    */
   static int Color = ColorUtil.packColor(0,20,20,20);

    public BlackSoul(BlockBehaviour.Properties properties) {
        super(properties);

    }

    @Override
    public void m_7100_(BlockState stateIn, Level worldIn, BlockPos pos, Random rand) {
        super.m_7100_(stateIn, worldIn, pos, rand);



        // Unlike the other soul blocks, this particle has no setColor call, so its look comes from
        // BLACK_SOUL_PARTICLE alone.
        Particles.create(ModParticles.BLACK_SOUL_PARTICLE)
                .setAlpha(0.5f, 0f)
                .setScale(0.3125f, 0.125f)
                .setLifetime(50)
                .randomOffset(0.25, 0.125)
                .randomVelocity(0.00625f, 0.01875f)
                .addVelocity(0, 0.00625f, 0)
                .spawn(worldIn, pos.m_123341_() + 0.5f, pos.m_123342_() + 0.5f, pos.m_123343_() + 0.5f);


        // nextInt(40) returns 0 to 39, so the spark appears on 1 call in 40. The draw uses
        // worldIn.f_46441_, not the rand argument.
        if (worldIn.f_46441_.nextInt(40) == 0) {
            // The first three colour arguments scale green by 1.5 and blue by 2, and the last
            // three are the plain channels. For a channel of 20: 20/255 ≈ 0.078, ×1.5 ≈ 0.118, ×2
            // ≈ 0.157.
            Particles.create(ModParticles.SPARK_PARTICLE)
                    .setAlpha(1f, 0f)
                    .setScale(0.0625f, 0f)
                    .setLifetime(40)
                    .randomOffset(0.0625, 0)
                    .randomVelocity(0.125, 0)
                    .addVelocity(0, 0.125, 0)
                    .setColor(ColorUtil.getRed(Color) / 255f, ColorUtil.getGreen(Color) / 255f * 1.5f, ColorUtil.getBlue(Color) / 255f * 2f, ColorUtil.getRed(Color) / 255f, ColorUtil.getGreen(Color) / 255f, ColorUtil.getBlue(Color) / 255f)
                    .enableGravity()
                    .setSpin(0.4f)
                    .spawn(worldIn, pos.m_123341_() + 0.5f, pos.m_123342_() + 0.5f, pos.m_123343_() + 0.5f);
        }
    }

}
