/*
 * Holds the data every spell carries (id, registry name, lang key, cast type, base damage or heal
 * amount) and a set of effect helpers that subclasses call from their CastSpell override. A cast
 * in this package finds the getFuel item in the player's inventory, pays for it with consumeFuel,
 * plays a sound, then calls one helper. The shoot* helpers build an elemental projectile, scale
 * its damage by the caster's matching and opposing affinity attributes and add it to the level.
 * The enemyShoot* variants return an unscaled projectile for a non-player shooter. Other helpers
 * damage, heal, apply an effect, ignite, place trap blocks or break blocks with particles.
 */
package pelvitix.spells;

import pelvitix.blocks.ModBlocks;
import pelvitix.entity.AbstractEntityMagicProjectile;
import pelvitix.entity.DarkBullet;
import pelvitix.entity.EntityDarkStoneMagicProjectile;
import pelvitix.entity.EntityFireMagicProjectile;
import pelvitix.entity.EntityFrostMagicProjectile;
import pelvitix.entity.EntityInit;
import pelvitix.entity.EntityMagicProjectile;
import pelvitix.items.ItemWand;
import pelvitix.items.ModItems;
import pelvitix.mod.ColorUtil;
import pelvitix.mod.ModAttributes;
import pelvitix.mod.ModCombatRules;
import pelvitix.particles.ModParticles;
import pelvitix.particles.Particles;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.CandleBlock;
import net.minecraft.world.level.block.CandleCakeBlock;
import net.minecraft.world.level.block.TntBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.Vec3;

import top.theillusivec4.curios.api.CuriosApi;

public abstract class AbstractSpell {
	
	public int spellId;
	/**
	 * Base damage for spell
	 */
	public float damage;
	
	/**
	 * Amount passed to m_5634_ by healing. Only the constructor that takes healAmount sets it, so
	 * every other spell keeps 0.
	 */
	public float heal;
	
	/**
	 * Casting type
	 */
	public spellCastType type;
	
	/**
	 * This will be used for registry data!!
	 */
	public ResourceLocation registryName;
	
	/**
	 * This will be used for lang display 
	 */
	public String name;
	
	/**
	 * Stored in type and returned by getType. CastSpell also receives a spellCastType argument
	 * that is separate from this field.
	 */
	public enum spellCastType {
		/**
		 * Needs to cast on the player!!
		 */
		SELF,
		/**
		 * Needs to touch the entity to cast
		 */
		TOUCH,
		/**
		 * Only thing we care about is player's rotation
		 */
		PROJECTILE
	}
	
	/**
	 * Leaves damage and heal at 0, which suits AirTrapTouchSpell because it neither damages nor
	 * heals.
	 */
	protected AbstractSpell(int spellId, ResourceLocation spellRegName, String spellName,  spellCastType type)
	{
		this.spellId = spellId;
		this.registryName = spellRegName;
		this.name = spellName;
		this.type = type;
	}
	
	/**
	 * Sets damage, the base that getDamage returns and that dealDamage adds its extra argument
	 * onto. heal stays 0.
	 */
	protected AbstractSpell(int spellId, ResourceLocation spellRegName, String spellName,  spellCastType type, float baseDamage)
	{
		this.spellId = spellId;
		this.registryName = spellRegName;
		this.name = spellName;
		this.type = type;
		this.damage = baseDamage;
	}
	
	/**
	 * healAmount comes before type. That order is what tells this overload apart from the damage
	 * one, which takes its float last. damage stays 0 here.
	 */
	protected AbstractSpell(int spellId, ResourceLocation spellRegName, String spellName, 
								float healAmount, spellCastType type) {
		this.spellId = spellId;
		this.registryName = spellRegName;
		this.type = type;
		this.name = spellName;		
		this.heal = healAmount;
	}
	
	public int getSpellId() {
		return spellId;
	}
	
	public ResourceLocation getSpellRegistryName() {
		return registryName;
	}
	
	public String getSpellName() {
		return name;
	}
	
	public float getDamage() {
		return damage;
	}
	
	/**
	 * Get the cast type of the spell
	 */
	public spellCastType getType() {
		return type;
	}
	
	/**
	 * Get the essence to create spell
	 * @return Item
	 */
	public Item getFuel() {
		// The base returns null. Spells that look up fuel override this, because their CastSpell
		// wraps the result in a new ItemStack to find the inventory slot.
		return null;
	}
	
	/**
	 * slot must be the inventory index where the fuel was found. One item is taken from it with
	 * m_7407_(slot, 1) unless the necklace roll spares it.
	 */
	public void consumeFuel(Player playerIn, int slot) {
		//non consume chance: with the Dark Amethyst Necklace equipped, 1/6 of casts keep the essence
		final Random ran = new Random();
		
		// Nothing is taken unless the curios handler resolves. The loop then walks the curio slots
		// in order and stops at the first necklace it finds.
		CuriosApi.getCuriosHelper().getEquippedCurios(playerIn).resolve().ifPresent(handler -> {
			for(int i = 0; i < handler.getSlots(); i++) {
				if(handler.getStackInSlot(i).m_41720_() == ModItems.DARK_AMETHYST_NECKLACE.get()) {
					// nextInt(6) yields 0 to 5, so five of the six values take the item and only a
					// roll of 0 keeps it.
					if(ran.nextInt(6) != 0) {
						playerIn.m_150109_().m_7407_(slot, 1);
					}
					// The break means one cast is charged at most once, even if more than one
					// necklace is worn.
					break;
				}
				else {
					// Reaching the final slot without finding a necklace charges the full cost.
					// Earlier non-necklace slots just move on.
					if(i == handler.getSlots() - 1) {
						if(handler.getStackInSlot(i).m_41720_() != ModItems.DARK_AMETHYST_NECKLACE.get()) {
							playerIn.m_150109_().m_7407_(slot, 1);
							break;
						}
					}
				}
			}
		});
	}
	
	/**
	 * The base does nothing. The overrides here find the fuel slot and pay before applying the
	 * effect, and a missing fuel item ends the cast with no sound.
	 */
	public void CastSpell(Level level, Player caster, BlockPos pos, ItemWand wand, spellCastType type, Direction side, LivingEntity target) {
	}
	
	/**
	 * Light projectile. It starts beside and in front of the player and aims at a point 40 along
	 * m_20154_. Its damage is raised by LIGHTAFFINITY and then lowered by DARKAFFINITY.
	 */
	public void shootProjectile(Player player, ItemWand wand, Level level, float damage, DamageSource source, int color) {
    	//get stuff
        Vec3 srcvec = player.m_20182_().m_82549_(player.m_20154_().m_82490_(0.5D)).m_82520_(0.5D * Math.sin(Math.toRadians(225.0F - player.f_20885_)), player.m_20206_() * 2.0F / 3.0F, 0.5D * Math.cos(Math.toRadians(225.0F - player.f_20885_)));
        // srcvec starts 0.5 along m_20154_ from m_20182_. It then shifts by 0.5 times the sin and
        // cos of 225 minus f_20885_, and rises two thirds of m_20206_. With f_20885_ = 0, both
        // sideways parts are about -0.354. lookvec is the gap from srcvec to a point 40 along
        // m_20154_ from m_20299_(0), scaled by 0.05. A gap of about 40 therefore gives a velocity
        // of length about 2.
        Vec3 lookvec = player.m_20299_(0.0F).m_82549_(player.m_20154_().m_82490_(40.0D)).m_82546_(srcvec).m_82490_(0.05D);
        EntityMagicProjectile projectile = new EntityMagicProjectile(EntityInit.MAGICPROJECTILE.get(), level, color);
        
        // The buff is applied first, and the opposing affinity then works on the buffed result.
        // The other shoot helpers follow this same pattern with their own attribute pair.
        float buffeddmg = ModCombatRules.getDamageAfterBuff(damage, (float)player.m_21204_().m_22181_(ModAttributes.LIGHTAFFINITY.get()));
        buffeddmg = ModCombatRules.getDamageAfterDeBuff(buffeddmg, 
        		(float)player.m_21204_().m_22181_(ModAttributes.DARKAFFINITY.get()));
        
        // Damage and owner are set before shoot(...), so the entity added below already holds
        // them.
        projectile.m_36781_(buffeddmg); 
        projectile.m_5602_(player);
        
        // The entity is only added when f_46443_ is false. Otherwise the computed vectors and
        // damage are dropped.
        if(!level.f_46443_) {
        	level.m_7967_(projectile.shoot(srcvec.f_82479_, srcvec.f_82480_, srcvec.f_82481_, lookvec.f_82479_, lookvec.f_82480_, lookvec.f_82481_));
        }
	}
	
	/**
	 * For non-player shooters. damage is used as given, with no affinity scaling, and the
	 * projectile comes back unaimed and not yet in the level, so the caller must position, shoot
	 * and add it.
	 */
	public AbstractEntityMagicProjectile enemyShootSparkProjectile(Entity entity, Level level, float damage, int color) {
        EntityMagicProjectile projectile = new EntityMagicProjectile(EntityInit.MAGICPROJECTILE.get(), level, color);
        
        projectile.m_36781_(damage); 
        projectile.m_5602_(entity);
        
        return projectile;
	}
	
	/**
	 * The DarkBullet targets whatever getLookingEntity finds within 25, which is null when no
	 * monster is in the aim cone. It also gets the axis of m_6350_.
	 */
	public void shootDarkMinions(Player player, ItemWand wand, Level level, float damage, DamageSource source, int color) {
		DarkBullet projectile = new DarkBullet(level, player, getLookingEntity(25.0D, player), player.m_6350_().m_122434_());
        level.m_7967_(projectile);
	}
	
	/**
	 * Returns the first living monster in list order whose direction lies close to the player's
	 * view, which is not necessarily the nearest one. Returns null if none qualifies.
	 */
	public Entity getLookingEntity(double blockReachDistance, Player player) {
		// Gathers monsters from the area m_142469_ gives after m_82400_ with blockReachDistance.
		// The angle test below, not this query, picks the aimed-at one.
		List<Monster> list = player.f_19853_.m_45976_(Monster.class, player.m_142469_().m_82400_(blockReachDistance));
		
		if(list != null) {
			for(int i = 0; i < list.size(); i++) {
				LivingEntity entitylivingbase = list.get(i);
				// Monsters for which m_21224_ is true are skipped.
				if(!entitylivingbase.m_21224_()) {
					if(entitylivingbase instanceof LivingEntity)
	                {
	                    Vec3 vec3d = player.m_20252_(1.0F).m_82541_();
	                    // The offset runs from the player's m_20186_ plus m_20192_ up to the
	                    // monster's middle, which is its box bottom f_82289_ plus half of
	                    // m_20206_.
	                    Vec3 vec3d1 = new Vec3(entitylivingbase.m_20185_() - player.m_20185_(), entitylivingbase.m_142469_().f_82289_ + (double)(entitylivingbase.m_20206_() / 2.0F) - (player.m_20186_() + (double)player.m_20192_()), entitylivingbase.m_20189_() - player.m_20189_());
	                    double d0 = vec3d1.m_82553_();
	                    vec3d1 = vec3d1.m_82541_();
	                    // Both vectors are normalised, so d1 is the cosine of the angle between
	                    // the view direction and the offset.
	                    double d1 = vec3d.m_82526_(vec3d1);
	                    // The tolerance shrinks with distance d0. At 5 the threshold is 0.995,
	                    // about 5.7 degrees. At 25 it is 0.999, about 2.6 degrees. Far targets
	                    // therefore need tighter aim.
	                    if(d1 > 1.0D - 0.025D / d0) {
	                    	// Prints to standard output on every match.
	                    	System.out.println("Looking at " + entitylivingbase);
	                    	return entitylivingbase;
	                    }
	                }
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Fire version of shootProjectile. It uses the same start point and aim with an
	 * EntityFireMagicProjectile, raised by FIREAFFINITY and lowered by WATERAFFINITY.
	 */
	public void shootFireProjectile(Player player, ItemWand wand, Level level, float damage, DamageSource source, int color) {
    	//get stuff
        Vec3 srcvec = player.m_20182_().m_82549_(player.m_20154_().m_82490_(0.5D)).m_82520_(0.5D * Math.sin(Math.toRadians(225.0F - player.f_20885_)), player.m_20206_() * 2.0F / 3.0F, 0.5D * Math.cos(Math.toRadians(225.0F - player.f_20885_)));
        Vec3 lookvec = player.m_20299_(0.0F).m_82549_(player.m_20154_().m_82490_(40.0D)).m_82546_(srcvec).m_82490_(0.05D);
        EntityFireMagicProjectile projectile = new EntityFireMagicProjectile(EntityInit.FIREMAGICPROJECTILE.get(), level, color);
        
        float buffeddmg = ModCombatRules.getDamageAfterBuff(damage, (float)player.m_21204_().m_22181_(ModAttributes.FIREAFFINITY.get()));
        buffeddmg = ModCombatRules.getDamageAfterDeBuff(buffeddmg, 
        		(float)player.m_21204_().m_22181_(ModAttributes.WATERAFFINITY.get()));
        
        projectile.m_36781_(buffeddmg); 
        projectile.m_5602_(player);
        
        if(!level.f_46443_) {
        	level.m_7967_(projectile.shoot(srcvec.f_82479_, srcvec.f_82480_, srcvec.f_82481_, lookvec.f_82479_, lookvec.f_82480_, lookvec.f_82481_));
        }
	}
	
	/**
	 * Unscaled fire projectile for non-player shooters. Like the spark variant, it is returned
	 * unaimed and not added to the level.
	 */
	public AbstractEntityMagicProjectile enemyShootFireProjectile(Entity entity, Level level, float damage, int color) {
        EntityFireMagicProjectile projectile = new EntityFireMagicProjectile(EntityInit.FIREMAGICPROJECTILE.get(), level, color);
        
        projectile.m_36781_(damage); 
        projectile.m_5602_(entity);
        
        return projectile;
	}
	
	/**
	 * Frost version. WATERAFFINITY raises the damage and FIREAFFINITY lowers it, the reverse of
	 * the fire pair.
	 */
	public void shootFrostProjectile(Player player, ItemWand wand, Level level, float damage, DamageSource source, int color) {
    	//get stuff
        Vec3 srcvec = player.m_20182_().m_82549_(player.m_20154_().m_82490_(0.5D)).m_82520_(0.5D * Math.sin(Math.toRadians(225.0F - player.f_20885_)), player.m_20206_() * 2.0F / 3.0F, 0.5D * Math.cos(Math.toRadians(225.0F - player.f_20885_)));
        Vec3 lookvec = player.m_20299_(0.0F).m_82549_(player.m_20154_().m_82490_(40.0D)).m_82546_(srcvec).m_82490_(0.05D);
        EntityFrostMagicProjectile projectile = new EntityFrostMagicProjectile(EntityInit.FROSTMAGICPROJECTILE.get(), level, color);
        
        float buffeddmg = ModCombatRules.getDamageAfterBuff(damage, (float)player.m_21204_().m_22181_(ModAttributes.WATERAFFINITY.get()));
        buffeddmg = ModCombatRules.getDamageAfterDeBuff(buffeddmg, 
        		(float)player.m_21204_().m_22181_(ModAttributes.FIREAFFINITY.get()));
        
        projectile.m_36781_(buffeddmg); 
        projectile.m_5602_(player);
        
        if(!level.f_46443_) {
        	level.m_7967_(projectile.shoot(srcvec.f_82479_, srcvec.f_82480_, srcvec.f_82481_, lookvec.f_82479_, lookvec.f_82480_, lookvec.f_82481_));
        }
	}
	
	/**
	 * Unscaled frost projectile, returned for the caller to aim and add.
	 */
	public AbstractEntityMagicProjectile enemyShootFrostProjectile(Entity entity, Level level, float damage, int color) {
        EntityFrostMagicProjectile projectile = new EntityFrostMagicProjectile(EntityInit.FROSTMAGICPROJECTILE.get(), level, color);
        
        projectile.m_36781_(damage); 
        projectile.m_5602_(entity);
        
        return projectile;
	}
	
	/**
	 * Earth version used by DarkStoneShootSpell. EARTHAFFINITY raises the damage and AIRAFFINITY
	 * lowers it.
	 */
	public void shootDarkStoneProjectile(Player player, ItemWand wand, Level level, float damage, DamageSource source, int color) {
    	//get stuff
        Vec3 srcvec = player.m_20182_().m_82549_(player.m_20154_().m_82490_(0.5D)).m_82520_(0.5D * Math.sin(Math.toRadians(225.0F - player.f_20885_)), player.m_20206_() * 2.0F / 3.0F, 0.5D * Math.cos(Math.toRadians(225.0F - player.f_20885_)));
        Vec3 lookvec = player.m_20299_(0.0F).m_82549_(player.m_20154_().m_82490_(40.0D)).m_82546_(srcvec).m_82490_(0.05D);
        EntityDarkStoneMagicProjectile projectile = new EntityDarkStoneMagicProjectile(EntityInit.DARKSTONEMAGICPROJECTILE.get(), level, color);
        
        float buffeddmg = ModCombatRules.getDamageAfterBuff(damage, (float)player.m_21204_().m_22181_(ModAttributes.EARTHAFFINITY.get()));
        buffeddmg = ModCombatRules.getDamageAfterDeBuff(buffeddmg, 
        		(float)player.m_21204_().m_22181_(ModAttributes.AIRAFFINITY.get()));
        
        projectile.m_36781_(buffeddmg); 
        projectile.m_5602_(player);
        
        if(!level.f_46443_) {
        	level.m_7967_(projectile.shoot(srcvec.f_82479_, srcvec.f_82480_, srcvec.f_82481_, lookvec.f_82479_, lookvec.f_82480_, lookvec.f_82481_));
        }
	}
	
	/**
	 * Hits target for the spell's base damage plus the damage argument. For example, a base of 5
	 * and an extra 2 pass 7 to m_6469_.
	 */
	public void dealDamage(Player player, ItemWand wand, Entity target, float damage, DamageSource source) {
		
		float damagetotal = getDamage() + damage;
		
		// Living targets whose m_21223_ is already 0 or below are left alone. Non-living targets
		// are always hit.
		if(target instanceof LivingEntity) {
			if(((LivingEntity)target).m_21223_() <= 0) {
				return;
			}
		}
		target.m_6469_(source, damagetotal);
	}
	
	/**
	 * Passes the heal field, which is 0 unless the healAmount constructor was used.
	 */
	public void healing(Player player, ItemWand wand) {
		player.m_5634_(heal);
	}
	
	/**
	 * Applies the effect for 215 ticks, building a new instance on each call.
	 */
	public void nightvision(Player player, ItemWand wand) {
		player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 215));
	}
	
	/**
	 * Ignites entity when one is given. Otherwise it acts on the block at pos, and face picks the
	 * neighbour that may receive fire.
	 */
	public void setOnFire(Player player, Level level, BlockPos pos, Direction face, LivingEntity entity) {
		if (entity != null) {
	         // Pitch is 0.8 plus up to 0.4 at random, so it falls between 0.8 and 1.2. The block
	         // branches use the same range.
	         level.m_5594_(player, pos, SoundEvents.f_11942_, SoundSource.BLOCKS, 1.0F, level.m_5822_().nextFloat() * 0.4F + 0.8F);
	         entity.m_20254_(4);
	      } else {
	         BlockState blockstate = level.m_8055_(pos);
	 
	         // A TNT block is told it caught fire, and its position is then set to the default
	         // state of Blocks.f_50016_.
	         if (blockstate.m_60734_() instanceof TntBlock) {
	            TntBlock tntblock = (TntBlock)blockstate.m_60734_();
	            tntblock.onCaughtFire(blockstate, level, pos, face, player);
	            level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 11);
	            
	         }
	 
	         // blockstate is not read again after the TNT step, so this check still sees the state
	         // found first. When none of the campfire, candle or candle-cake checks accept that
	         // state, fire goes on the face neighbour. Otherwise the block itself gets f_61443_
	         // set to true.
	         if (!CampfireBlock.m_51321_(blockstate) && !CandleBlock.m_152845_(blockstate) && !CandleCakeBlock.m_152910_(blockstate)) {
	            BlockPos blockpos1 = pos.m_142300_(face);
	            // BaseFireBlock.m_49255_ decides whether fire may go at blockpos1, given the
	            // caster's horizontal facing. If it refuses, nothing happens.
	            if (BaseFireBlock.m_49255_(level, blockpos1, getHorizontalDirection(player))) {
	               level.m_5594_(player, blockpos1, SoundEvents.f_11942_, SoundSource.BLOCKS, 1.0F, level.m_5822_().nextFloat() * 0.4F + 0.8F);
	               BlockState blockstate1 = BaseFireBlock.m_49245_(level, blockpos1);
	               level.m_7731_(blockpos1, blockstate1, 11);
	               // The game event is emitted at pos, the targeted block, not at blockpos1 where
	               // the fire was placed.
	               level.m_142346_(player, GameEvent.f_157797_, pos);
	            }
	 
	         } else {
	            level.m_5594_(player, pos, SoundEvents.f_11942_, SoundSource.BLOCKS, 1.0F, level.m_5822_().nextFloat() * 0.4F + 0.8F);
	            level.m_7731_(pos, blockstate.m_61124_(BlockStateProperties.f_61443_, Boolean.valueOf(true)), 11);
	            level.m_142346_(player, GameEvent.f_157797_, pos);
	            
	         }
	      }	
	}
	
	/**
	 * Places AIRTRAPBLOCK at the m_7494_ neighbour of pos only when that spot's material is
	 * Material.f_76296_. Any other material leaves the level unchanged.
	 */
	public void placeAirTrap(Level level, BlockPos pos) {
		if(level.m_8055_(pos.m_7494_()).m_60767_() == Material.f_76296_) {
			level.m_46597_(pos.m_7494_(), ModBlocks.AIRTRAPBLOCK.get().m_49966_());
		}
	}
	
	/**
	 * Same rule as placeAirTrap, but places EXPLOSIVETRAPBLOCK.
	 */
	public void placeExplosiveTrap(Level level, BlockPos pos) {
		if(level.m_8055_(pos.m_7494_()).m_60767_() == Material.f_76296_) {
			level.m_46597_(pos.m_7494_(), ModBlocks.EXPLOSIVETRAPBLOCK.get().m_49966_());
		}
	}
	
	/**
	 * Get a horizontal <code>Direction</code> for casting spells.
	 */
	public Direction getHorizontalDirection(Player pl) {
		// A null player falls back to NORTH, so callers without a caster, such as setOnFire, still
		// get a direction.
		return pl == null ? Direction.NORTH : pl.m_6350_();
	}
	
	/**
	 * Breaks the block at pos with true passed to m_46961_, then spawns wisp particles at its
	 * centre, tinted by color.
	 */
	public void digBlock(Level level, BlockPos pos, ItemWand wand, int color) {
		level.m_46961_(pos, true);
		
		// The first colour triple is color's red, green and blue over 255. The second keeps red
		// and halves green and blue, so 200, 100, 50 gives 0.78, 0.39, 0.20 and then 0.78, 0.20,
		// 0.10. Alpha goes from 0.5 to 0, scale stays 0.12, and repeat is given 15 before one more
		// spawn at the centre.
		Particles.create(ModParticles.WISP_PARTICLE).setAlpha(0.5F, 0F).setScale(0.12F, 0.12F).
		setLifetime(15).
		randomOffset(0.8D, 0.8D).
		setColor(ColorUtil.getRed(color) / 255F, ColorUtil.getGreen(color) / 255F, ColorUtil.getBlue(color) / 255F, 
				(ColorUtil.getRed(color) / 255F), (ColorUtil.getGreen(color) / 255F) * 0.5F,
				(ColorUtil.getBlue(color) / 255F) * 0.5F).
		repeat(level, pos.m_123341_() + 0.5F, pos.m_123342_() + 0.5F, pos.m_123343_() + 0.5F, 15).
		spawn(level, pos.m_123341_() + 0.5F, pos.m_123342_() + 0.5F, pos.m_123343_() + 0.5F);
	}
	
	
	/**
	 * The base returns null. A spell that supports enemy casting overrides this and can build its
	 * projectile with the enemyShoot helpers.
	 */
	public AbstractEntityMagicProjectile EnemyCastSpell(Entity entity, Level level) {
		return null;
	}
}
