/*
 * A soul block that emits particles at the block centre each time m_7100_ runs, after the
 * superclass has done its work. One SOUL_PARTICLE spawns on every call, tinted from the class's
 * packed Color. About one call in forty also throws a spinning spark that falls under gravity. Its
 * first colour triple raises green and blue, and its last triple uses the plain channels.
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

public class GreenSoul extends AbstractSoulBlock {

    /**
     * Packed once per class and shared by every GreenSoul. Both particle colours come from its
     * channels divided by 255.
     */
    static int Color = ColorUtil.packColor(0,66,83,33);

    public GreenSoul(BlockBehaviour.Properties properties) {
        super(properties);

    }

    @Override
    public void m_7100_(BlockState stateIn, Level worldIn, BlockPos pos, Random rand) {
        super.m_7100_(stateIn, worldIn, pos, rand);



        // The first colour triple holds the plain channels. The second halves green and raises
        // blue by half, so a channel of 33 goes from 33/255 ≈ 0.129 to ≈ 0.194.
        Particles.create(ModParticles.SOUL_PARTICLE)
                .setAlpha(0.5f, 0f)
                .setScale(0.3125f, 0.125f)
                .setLifetime(50)
                .randomOffset(0.25, 0.125)
                .randomVelocity(0.00625f, 0.01875f)
                .addVelocity(0, 0.00625f, 0)
                .setColor(ColorUtil.getRed(Color) / 255f, ColorUtil.getGreen(Color) / 255f, ColorUtil.getBlue(Color) / 255f, ColorUtil.getRed(Color) / 255f, ColorUtil.getGreen(Color) / 255f * 0.5f, ColorUtil.getBlue(Color) / 255f * 1.5f)
                .spawn(worldIn, pos.m_123341_() + 0.5f, pos.m_123342_() + 0.5f, pos.m_123343_() + 0.5f);


        // nextInt(40) returns 0 to 39, so the spark appears on 1 call in 40. The draw uses
        // worldIn.f_46441_, not the rand argument.
        if (worldIn.f_46441_.nextInt(40) == 0) {
            // Green is scaled by 1.5 and blue by 2 in the first triple. For a channel of 83:
            // 83/255 ≈ 0.325 becomes ≈ 0.488.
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
