/*
 * Arrow-based projectile base that carries an integer particle color in synced entity data, saves
 * it to and loads it from the "colorparticle" tag, and aims itself from pitch and yaw angles.
 * Subclasses pass a color to the constructor and read it back with getParticleColor while ticking.
 * Aiming runs through shoot, which builds a direction from the angles and hands it to m_6686_ for
 * jitter, speed and facing.
 */
package pelvitix.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class AbstractEntityMagicProjectile extends Arrow {

	/**
	 * Key for the color value in f_19804_; the getter, the setter and the save and load overrides
	 * all go through it.
	 */
	protected static final EntityDataAccessor<Integer> COLORPARTICLE = SynchedEntityData.m_135353_(AbstractEntityMagicProjectile.class, EntityDataSerializers.f_135028_);

	/**
	 * Plain copy of the constructor's color, read by m_8097_ as the default for the synced value.
	 */
	protected int color;

	public AbstractEntityMagicProjectile(EntityType<? extends Arrow> typeIn, Level worldIn) {
		super(typeIn, worldIn);
	}

	public AbstractEntityMagicProjectile(EntityType<? extends Arrow> typeIn, Level worldIn, int color) {
		super(typeIn, worldIn);
		this.color = color;
		this.setParticleColor(color);
	}

	public void setParticleColor(int color) {
		this.f_19804_.m_135381_(COLORPARTICLE,color);
	}

	protected int getParticleColor() {
		return this.f_19804_.m_135370_(COLORPARTICLE);
	}
	@Override
	public void m_20258_(CompoundTag compound) {
		super.m_20258_(compound);
		this.f_19804_.m_135381_(COLORPARTICLE, compound.m_128451_("colorparticle"));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128405_("colorparticle", this.f_19804_.m_135370_(COLORPARTICLE));
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// This runs from the base constructor, before this class assigns color, so the default
		// registered here is 0; the color constructor then overwrites it through setParticleColor.
		this.f_19804_.m_135372_(COLORPARTICLE, color);
	}

	/**
	 * Shoots along the given rotation and adds the thrower's look direction to the motion.
	 */
	public void shoot(Entity entityThrower, float rotationPitchIn, float rotationYawIn, float pitchOffset, float velocity, float inaccuracy) {
		// Degrees are scaled by π/180 to radians, and pitchOffset affects only the vertical part.
		// With yaw 0 and pitch 0 the direction is (0, 0, 1).
		float x = -Mth.m_14031_(rotationYawIn * ((float)Math.PI / 180F)) * Mth.m_14089_(rotationPitchIn * ((float)Math.PI / 180F));
		float y = -Mth.m_14031_((rotationPitchIn + pitchOffset) * ((float)Math.PI / 180F));
		float z = Mth.m_14089_(rotationYawIn * ((float)Math.PI / 180F)) * Mth.m_14089_(rotationPitchIn * ((float)Math.PI / 180F));

		this.m_6686_((double)x, (double)y, (double)z, velocity, inaccuracy);
		Vec3 vec3d = entityThrower.m_20154_();
		// The thrower's vector is added after m_6686_ has set speed and facing, so the final
		// motion can differ from the direction those angles describe.
		this.m_20256_(this.m_20184_().m_82520_(vec3d.f_82479_, vec3d.f_82480_, vec3d.f_82481_));
	}

	/**
	 * Places the projectile and sets its motion directly, with no jitter or facing update, and
	 * returns itself so calls can chain.
	 */
	public Entity shoot(double parX, double parY, double parZ, double parVX, double parVY, double parVZ) {
		this.m_6034_(parX, parY, parZ);
		this.m_20334_(parVX, parVY, parVZ);
		return this;
	}

	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		// The direction is normalized, each axis gets Gaussian jitter with standard deviation
		// 0.0075 times inaccuracy, and the result is scaled by velocity; with inaccuracy 0 there
		// is no jitter at all.
		Vec3 vec3d = (new Vec3(x, y, z)).m_82541_().m_82520_(this.f_19796_.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.f_19796_.nextGaussian() * (double)0.0075F * (double)inaccuracy, this.f_19796_.nextGaussian() * (double)0.0075F * (double)inaccuracy).m_82490_((double)velocity);
		this.m_20256_(vec3d);
		double horizontalDistance = vec3d.m_165924_();
		// Facing is derived from the final motion: yaw from x against z, pitch from y against the
		// horizontal length, both converted to degrees.
		this.m_146922_((float)(Mth.m_14136_(vec3d.f_82479_, vec3d.f_82481_) * (double)(180F / (float)Math.PI)));
		this.m_146926_((float)(Mth.m_14136_(vec3d.f_82480_, horizontalDistance) * (double)(180F / (float)Math.PI)));
		// Copies the new yaw and pitch into f_19859_ and f_19860_ as well, so both pairs hold the
		// same angles right after aiming.
		this.f_19859_ = this.m_146908_();
		this.f_19860_ = this.m_146909_();
	}
}
