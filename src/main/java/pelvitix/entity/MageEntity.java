/*
 * Defines a hostile spellcasting mob that spawns holding one of three wands, each loaded with a
 * matching spell, and fights by casting that spell as projectiles. Two integers live in synced
 * entity data: an attack state that the attack animation reads, and a texture index chosen at
 * spawn, saved as "textid" and mapped to one of six texture files. The inner goal runs combat each
 * tick: it approaches or halts, faces the target and counts down a cooldown, firing at zero and
 * clearing the attack state halfway down. Two GeckoLib controllers turn movement and the attack
 * state into run and attack animations.
 */
package pelvitix.entity;

import pelvitix.items.ItemWand;
import pelvitix.items.ModItems;
import pelvitix.spells.AbstractSpell;
import pelvitix.spells.InitSpells;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class MageEntity extends Monster implements IAnimatable {

    /**
     * Both keys are registered on this class and seeded with 0 in the data-definition override
     * below; STATE is never written to the tag, so a loaded mage starts with it at 0.
     */
    protected static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(MageEntity.class, EntityDataSerializers.f_135028_);
    protected static final EntityDataAccessor<Integer> TEXTURE = SynchedEntityData.m_135353_(MageEntity.class, EntityDataSerializers.f_135028_);

    public MageEntity(EntityType<? extends Monster> p_33002_, Level p_33003_) {
        super(p_33002_, p_33003_);
    }

    public ItemStack getFavoriteFood(){
        return null;
    }


    /**
     * Movement goals go into one selector and targeting goals into the other; the casting goal at
     * priority 1 outranks wandering and looking around, and striking back at whoever hurt the mage
     * is chosen before seeking the nearest player.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));

        this.f_21345_.m_25352_(1, new ShootGoal(this, 0.5D, 30f, 30));


        this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 0.4D));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));

        this.f_21345_.m_25352_(11, new LookAtPlayerGoal(this, Player.class, 8.0F));
    }

    /**
     * Picks the texture matching the synced texture id (0 to 5).
     */
    public ResourceLocation RandomTexture(){
        // getTexture is read again for each comparison; any value outside 0 to 4, including 5,
        // falls through to the sixth texture.
        if (getTexture()==0){
            return  new ResourceLocation("arkanemagicka:textures/entity/mage.png");
        }else if (getTexture()==1){
            return  new ResourceLocation("arkanemagicka:textures/entity/mage2.png");
        }else if (getTexture()==2){
            return  new ResourceLocation("arkanemagicka:textures/entity/mage3.png");
        }else if (getTexture()==3){
            return  new ResourceLocation("arkanemagicka:textures/entity/mage4.png");
        }else if (getTexture()==4){
            return  new ResourceLocation("arkanemagicka:textures/entity/mage5.png");
        }
        return  new ResourceLocation("arkanemagicka:textures/entity/mage6.png");
    }

    @Override
    protected boolean m_8028_(){
            return super.m_8028_();

    }
    @Override
    protected void m_7472_(DamageSource p_21385_, int p_21386_, boolean p_21387_) {

    }

    /**
     * nextInt(3) yields only 0, 1 or 2, so one branch always replaces the empty stack; each branch
     * stores the spell item in the wand, then selects that spell's id so the casting goal can find
     * it later.
     */
    protected void m_6851_(DifficultyInstance p_32499_) {
        ItemStack itemStack = ItemStack.f_41583_;
        int number = new Random().nextInt(3);
        if(number==0){
            itemStack = new ItemStack(ModItems.FIRE_IRON_WAND.get());
            ItemWand.addSpell(itemStack,new ItemStack(ModItems.FIRESHOOT.get()));
            ItemWand.setSpell(itemStack,ModItems.FIRESHOOT.get().getSpellId());
        }else if(number==1){
            itemStack = new ItemStack(ModItems.LIGHT_IRON_WAND.get());
            ItemWand.addSpell(itemStack,new ItemStack(ModItems.SPARKSHOOT.get()));
            ItemWand.setSpell(itemStack,ModItems.SPARKSHOOT.get().getSpellId());
        } else if (number==2) {
            itemStack = new ItemStack(ModItems.WATER_IRON_WAND.get());
            ItemWand.addSpell(itemStack,new ItemStack(ModItems.FROSTSHOOT.get()));
            ItemWand.setSpell(itemStack,ModItems.FROSTSHOOT.get().getSpellId());

        }
        // The main hand is where ShootGoal looks for an ItemWand, so without this the goal never
        // starts.
        this.m_8061_(EquipmentSlot.MAINHAND, itemStack);



    }


    public int getAttackingState() {
        return this.f_19804_.m_135370_(STATE);
    }
    public int getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }
    /*
    sets the attack animation state of the entity (1 = attacking)
     */
    public void setAttackingState(int state){
        // Writes go through synced data, so the animation predicate sees the new value on the next
        // check.
        this.f_19804_.m_135381_(STATE, state);
    }



    /**
     * Equips the wand first, then draws a texture index from 0 to 5 with the entity's own random;
     * the incoming group data is returned unchanged.
     */
    public SpawnGroupData m_6518_(ServerLevelAccessor p_32468_, DifficultyInstance p_32469_, MobSpawnType p_32470_, SpawnGroupData p_32471_, CompoundTag p_32472_) {
        this.m_6851_(p_32469_);

        f_19804_.m_135381_(TEXTURE, f_19796_.nextInt(6));
        return p_32471_;
    }


    @Override
    public double m_21133_(Attribute attribute) {
        return super.m_21133_(attribute);
    }


    @Override
    protected void m_8097_() {

        // super runs first, then both entries get a default of 0, which the getters and setters
        // below rely on.
        super.m_8097_();
        this.f_19804_.m_135372_(STATE, 0);
        this.f_19804_.m_135372_(TEXTURE,0);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Only the texture index is stored, so a reloaded mage keeps the look it got at spawn.
        compound.m_128405_("textid",this.f_19804_.m_135370_(TEXTURE));
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);

        this.f_19804_.m_135381_(TEXTURE,compound.m_128451_("textid"));
    }


    /**
     * Each mage owns its factory, handed to GeckoLib through getFactory.
     */
    AnimationFactory manager = new AnimationFactory(this);


    public void registerControllers(AnimationData data) {
        // Two controllers run side by side, so the run and attack clips can play together; each
        // predicate returns STOP to halt only its own controller.
        data.addAnimationController(new AnimationController(this, "walkController", 1.0F, this::animationPredicate));
        data.addAnimationController(new AnimationController(this, "attackController", 1.0F, this::animationattackPredicate));
    }

    public static AttributeSupplier.Builder registerAttributes() {
        // Starts from the base mob builder and sets four attributes to 20, 0.5, 1.0 and 35.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 20.0D).m_22268_(Attributes.f_22279_, 0.5D).m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22277_, 35.0D);
    }

    private PlayState animationPredicate(AnimationEvent event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.modelmage.run"));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    private PlayState animationattackPredicate(AnimationEvent event) {
        // The attack clip plays only while STATE is 1 and the flag, health and death checks all
        // pass, so a mage that dies mid-cast stops the clip even if STATE is still 1.
        if (this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.modelmage.attack"));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    @Override
    public AnimationFactory getFactory() {
        return this.manager;
    }

    /**
     * Keeps the mage within range of its target and casts the wand's selected spell at it on a cooldown.
     */
    class ShootGoal extends Goal{
        private final MageEntity mob;
        private LivingEntity target;
        /**
         * Starting at -1 means the first tick decrements to -2 and lands in the reset branch,
         * loading baseCooldown before any cast can happen.
         */
        private int cooldown = -1;
        private final int baseCooldown;
        private int continuousSpellTimer;
        private final double speed;
        private int seeTime;
        private final float maxAttackDistance;

        public ShootGoal(MageEntity mob, double speed, float maxAttackDistanceIn, int cooldown){
            this.mob = mob;
            this.baseCooldown = cooldown;
            this.speed = speed;
            // Stored squared to compare directly with the squared distance: 30 becomes 900.
            this.maxAttackDistance = maxAttackDistanceIn * maxAttackDistanceIn;
            // Claims both flags, so other goals that need movement or looking cannot run alongside
            // it.
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8045_(){
            // Keeps running while the start check still passes or while the mob has an unfinished
            // path.
            return this.m_8036_() || !this.mob.m_21573_().m_26571_();
        }

        @Override
        public boolean m_8036_(){
            LivingEntity tar = this.mob.m_5448_();
            // Requires a wand in the main hand before a target; a found target is cached for the
            // tick method.
            if (!(this.mob.m_21205_().m_41720_() instanceof ItemWand)){
                return false;
            }else if (tar == null){
                return false;
            }else{
                this.target = tar;
                return true;
            }
        }

        @Override
        public void m_8056_(){
            super.m_8056_();
            this.mob.m_21561_(true);
        }

        @Override
        public void m_8041_(){
            // Resetting cooldown to -1 and seeTime to 0 makes the next start repeat the full
            // initial delay instead of firing at once.
            super.m_8041_();
            this.mob.setAttackingState(0);
            this.mob.m_21561_(false);
            this.target = null;
            this.seeTime = 0;
            this.cooldown = -1;
            this.continuousSpellTimer = 0;
        }

        @Override
        public void m_8037_(){
            double distanceSq = this.mob.m_20275_(this.target.m_20185_(), this.target.m_20186_(), this.target.m_20189_());
            // This one visibility result drives both seeTime and whether a cast is allowed this
            // tick.
            boolean targetIsVisible = this.mob.m_21574_().m_148306_(this.target);

            if (targetIsVisible){
                this.seeTime++;
            }else{
                this.seeTime = 0;
            }

            // The mob halts only when the target is within range and has stayed visible for 20
            // ticks in a row; losing sight resets seeTime to 0, so it resumes approaching.
            if (distanceSq <= this.maxAttackDistance && this.seeTime >= 20){
                this.mob.m_21573_().m_26573_();
            }else{
                this.mob.m_21573_().m_5624_(this.target, this.speed);
            }

            // Faces the target every tick, passing 30 for both angle arguments.
            this.mob.m_21563_().m_24960_(this.target, 30f, 30f);

            if (this.continuousSpellTimer > 0){
                this.continuousSpellTimer--;
                if (distanceSq > this.maxAttackDistance || !targetIsVisible){
                    this.continuousSpellTimer = 0;
                    this.cooldown = this.baseCooldown;
                    return;
                }
            }else{
                // With baseCooldown 30 the count runs from 30 to 15, where the attack state is
                // cleared, then to 0, where the cast happens; the next tick goes to -1 and reloads
                // 30, so one attempt falls about every 31 ticks. If the target is out of range or
                // unseen at 0, that attempt is skipped and the cycle restarts.
                if (--this.cooldown == 0){
                    if (distanceSq > this.maxAttackDistance || !targetIsVisible){
                        return;
                    }

                    ItemWand wand = (ItemWand) this.mob.m_21205_().m_41720_();
                    // The selected id is read from the held wand under "spellid" and resolved
                    // through InitSpells; a null result skips the cast but the countdown still
                    // restarts.
                    AbstractSpell spell = InitSpells.find(ItemWand.getSpell(this.mob.m_21205_(),"spellid"));
                    if(!this.mob.f_19853_.f_46443_ && spell != null){
                        Vec3 projPos = this.mob.m_20182_();
                        // Spawns a magical Projectile
                        AbstractEntityMagicProjectile projectile = spell.EnemyCastSpell(target,MageEntity.this.f_19853_);
                        projectile.m_5602_(this.mob);
                        // The projectile starts 1.5 above the mob's position.
                        projectile.m_6034_(projPos.f_82479_, projPos.f_82480_ + 1.5, projPos.f_82481_);
                        double dx = this.target.m_20185_() - this.mob.m_20185_();
                        // Aims at a third of the target's height, measured from the projectile's
                        // spawn height rather than the mob's feet.
                        double dy = this.target.m_20227_(0.3333333333333333) - projectile.m_20186_();
                        double dz = this.target.m_20189_() - this.mob.m_20189_();
                        double horizontalDistance = Math.sqrt(dx*dx+dz*dz);
                        // Adds 0.175 of the horizontal distance to the vertical aim so the shot
                        // arcs; for a target 20 blocks away the aim rises by 3.5.
                        projectile.m_6686_(dx, dy + horizontalDistance * 0.17499999701976776, dz, 2.12f, 0.1f);
                        // Set before the projectile is added, the attack state then stays 1 until
                        // the countdown reaches half of baseCooldown.
                        this.mob.setAttackingState(1);
                        MageEntity.this.f_19853_.m_7967_(projectile);

                    }
                }else if (this.cooldown == this.baseCooldown/2){
                    this.mob.setAttackingState(0);

                }else if (this.cooldown < 0){
                    this.cooldown = this.baseCooldown;
                }
            }
        }
    }
}
