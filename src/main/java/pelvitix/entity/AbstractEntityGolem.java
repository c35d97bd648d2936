/*
 * A base mob for owned golems that keeps an owner UUID in synced entity data, a sitting, wandering
 * or following state, and a SimpleContainer whose slots 0 and 1 feed the weapon and core fields.
 * Each call to m_8119_ pulls nearby dropped items into storage through canAddItem and addItem, and
 * anything addItem cannot place is thrown to a random nearby spot. When the owner interacts while
 * holding an ItemWand, the state cycles, and WanderGoal and SitGoal read that state. Other clicks
 * from the owner open the inventory menu. Position getters read block positions from the core item
 * through ItemGolemCore. Saving and loading write and rebuild the flags, the wander anchor, the
 * owner and every non-empty slot.
 */
package pelvitix.entity;

import pelvitix.blocks.container.GolemInventoryContainer;
import pelvitix.entity.AI.Goal.Golems.GolemCarryGoal;
import pelvitix.entity.AI.Goal.Golems.GolemChopGoal;
import pelvitix.entity.AI.Goal.Golems.GolemFollowOwnerGoal;
import pelvitix.entity.AI.Goal.Golems.GolemHarvestGoal;
import pelvitix.entity.AI.Goal.Golems.GolemHealGoal;
import pelvitix.entity.AI.Goal.Golems.GolemNearestAttackableTargetGoal;
import pelvitix.entity.AI.Goal.Golems.GolemOwnerHurtByTargetGoal;
import pelvitix.entity.AI.Goal.Golems.GolemOwnerHurtTargetGoal;
import pelvitix.items.ItemGolemCore;
import pelvitix.items.ItemWand;
import pelvitix.mod.ArkaneMagicka;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.OldUsersConverter;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerListener;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.behavior.BehaviorUtils;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.util.AirAndWaterRandomPos;
import net.minecraft.world.entity.ai.util.HoverRandomPos;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.wrapper.InvWrapper;
import net.minecraftforge.network.NetworkHooks;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class AbstractEntityGolem extends PathfinderMob implements ContainerListener, IAnimatable {
    /**
     * Synced Optional<UUID> entry for the owner; it is defined with Optional.empty() in m_8097_
     * and read or written only through getOwnerId and setOwnerId.
     */
    protected static final EntityDataAccessor<Optional<UUID>> OWNER_UNIQUE_ID = SynchedEntityData.m_135353_(AbstractEntityGolem.class, EntityDataSerializers.f_135041_);

    /**
     * Anchor block for wandering, set by wander() and by loading "golempos" and null until then;
     * WanderGoal steers back toward it once closerThan(golempos, 8) is false.
     */
    @Nullable
    public BlockPos golempos = null;

    /**
     * initGolemInventory replaces this whole object, so callers should not hold on to an old
     * reference. With the default 18 slots, slots 3 to 17, fifteen in all, are storage.
     */
    public SimpleContainer goleminv;
    /**
     * weapon and core mirror slots 0 and 1 but change only in m_5757_ and when loading; getCore
     * returns the field, not the live slot.
     */
    private ItemStack weapon = ItemStack.f_41583_;
    private ItemStack core = ItemStack.f_41583_;

    /**
     * Set by setTamedBy and saved under "tamed"; while false, any player who interacts becomes the
     * owner.
     */
    public boolean tamed = false;
    /**
     * Sit, Follow and wander each leave exactly one of these three flags true; a new golem starts
     * out sitting.
     */
    public boolean isSitting = true;
    public boolean isWandering = false;
    public boolean isFollowing = false;

    protected AbstractEntityGolem(EntityType<? extends PathfinderMob> type, Level worldIn) {
        super(type, worldIn);
        // Building the inventory here lets every storage helper assume goleminv is non-null.
        this.initGolemInventory();
    }

    // Slots below 3 hold the weapon and the core, the rest is storage
    public boolean isInventoryFull(AbstractEntityGolem golem) {
        // flag stays true unless some storage slot passes the m_41619_ check; slots 0 to 2 are
        // never looked at.
        boolean flag = true;
        for(int i = 3; i < goleminv.m_6643_();i++)
        {
            if(goleminv.m_8020_(i).m_41619_())
            {
                flag = false;
                break;
            }
        }
        return flag;
    }

    /**
     * Adds up the counts of storage stacks whose item matches item's item and returns true as soon
     * as the running total reaches minCount. For example, minCount 10 with stacks of 4 and then 7
     * returns true at the second stack. Even a minCount of 0 needs one matching stack, otherwise
     * the result is false.
     */
    public boolean haveItemInInv(AbstractEntityGolem golem, ItemStack item, int minCount)
    {
        boolean flag=false;
        int totalcount = 0;
        for(int i = 3; i < goleminv.m_6643_();i++)
        {
            if(goleminv.m_8020_(i).m_150930_(item.m_41720_()))
            {
                int count = goleminv.m_8020_(i).m_41613_();
                totalcount+=count;
                if(totalcount>=minCount)
                {
                    flag=true;
                    return flag;
                }
            }
        }
        return flag;
    }

    private boolean canAddItem(AbstractEntityGolem golem, ItemStack item) {
        boolean flag = false;
        for(int i = 3; i < goleminv.m_6643_();i++)
        {
            // Because && binds tighter than ||, an empty slot always qualifies, while a matching
            // slot must take the whole incoming count. A slot holding 60 with a limit of 64
            // rejects an incoming 5, since 65 is over 64, even though 4 would fit.
            if(goleminv.m_8020_(i).m_41619_() || ItemStack.m_150942_(goleminv.m_8020_(i), item) && goleminv.m_8020_(i).m_41613_() < goleminv.m_8020_(i).m_41741_() && goleminv.m_8020_(i).m_41613_() + item.m_41613_() <= goleminv.m_8020_(i).m_41741_())
            {
                flag = true;
                break;
            }
        }
        return flag;
    }

    // Picks up dropped items close to the golem
    @Override
    public void m_8119_() {
        // Pickup is skipped while m_21224_ is true; the search box runs from two below to two
        // above the golem's position on each axis.
        if (!this.m_21224_()) {
            List<ItemEntity> items = this.f_19853_.m_45976_(ItemEntity.class, new AABB(new BlockPos(this.m_20182_().f_82479_ + 2, this.m_20182_().f_82480_ + 2, this.m_20182_().f_82481_ + 2), new BlockPos(this.m_20182_().f_82479_ - 2, this.m_20182_().f_82480_ - 2, this.m_20182_().f_82481_ - 2)));
            if (!items.isEmpty()) {
                for (int i = 0; i < items.size(); i++) {
                    // An item entity is taken only when canAddItem finds room. The stack is stored
                    // by putInInventory, m_7938_ gets its count, and then m_146870_ is called on
                    // the entity so the same entity is not collected again on a later call.
                    if (canAddItem(this, items.get(i).m_32055_())) {
                        putInInventory(this, items.get(i).m_32055_(), items.get(i));
                        m_7938_(items.get(i), items.get(i).m_32055_().m_41613_());
                        items.get(i).m_146870_();
                    }
                }
            }
        }
        // The superclass version runs after the pickup on every call.
        super.m_8119_();
    }

    private static void putInInventory(AbstractEntityGolem golem, ItemStack stack, ItemEntity ent) {
        // Whatever addToInventory hands back as leftover is thrown out rather than lost.
        ItemStack itemstack = golem.addToInventory(stack);
        if (!itemstack.m_41619_()) {
            throwItemsTowardRandomPos(golem, Collections.singletonList(itemstack));
        }
    }

    protected ItemStack addToInventory(ItemStack stack) {
        return this.addItem(stack);
    }

    /**
     * Works on a copy of stack, so the caller's stack is left as it was. Matching storage stacks
     * are topped up first, and then the remainder goes to an empty slot. The method returns what
     * is left, or the f_41583_ constant when nothing is.
     */
    public ItemStack addItem(ItemStack stack) {
        ItemStack itemstack = stack.m_41777_();
        this.moveItemToOccupiedSlotsWithSameType(itemstack);
        if (itemstack.m_41619_()) {
            return ItemStack.f_41583_;
        } else {
            this.moveItemToEmptySlots(itemstack);
            return itemstack.m_41619_() ? ItemStack.f_41583_ : itemstack;
        }
    }

    /**
     * The whole remainder goes into the first empty storage slot, and m_41764_(0) then zeroes
     * stack, so it is never spread across several empty slots.
     */
    private void moveItemToEmptySlots(ItemStack stack) {
        for(int i = 3; i < goleminv.m_6643_(); ++i) {
            ItemStack itemstack = goleminv.m_8020_(i);
            if (itemstack.m_41619_()) {
                goleminv.m_6836_(i, stack.m_41777_());
                stack.m_41764_(0);
                return;
            }
        }

    }

    /**
     * Walks the storage slots in order and tops up each stack that m_150942_ matches, returning
     * early once stack passes the m_41619_ check.
     */
    private void moveItemToOccupiedSlotsWithSameType(ItemStack stack) {
        for(int i = 3; i < goleminv.m_6643_(); ++i) {
            ItemStack itemstack = goleminv.m_8020_(i);
            if (ItemStack.m_150942_(itemstack, stack)) {
                moveItemsBetweenStacks(stack, itemstack);
                if (stack.m_41619_()) {
                    return;
                }
            }
        }

    }

    private void moveItemsBetweenStacks(ItemStack source, ItemStack target) {
        // The limit is the smaller of the container's m_6893_ and the target's m_41741_, and j is
        // the smaller of what source holds and the room left. With a limit of 64, a target of 50
        // and a source of 20, j is 14: the target ends at 64, the source keeps 6, and m_6596_ runs
        // only when something moved.
        int i = Math.min(goleminv.m_6893_(), target.m_41741_());
        int j = Math.min(source.m_41613_(), i - target.m_41613_());
        if (j > 0) {
            target.m_41769_(j);
            source.m_41774_(j);
            goleminv.m_6596_();
        }
    }

    private static void throwItemsTowardRandomPos(AbstractEntityGolem golem, List<ItemStack> items) {
        throwItemsTowardPos(golem, items, getRandomNearbyPos(golem));
    }

    private static void throwItemsTowardPos(AbstractEntityGolem golem, List<ItemStack> items, Vec3 pos) {
        if (!items.isEmpty()) {
            // The golem swings its off hand once, then each stack is thrown by BehaviorUtils
            // toward pos raised by one block.
            golem.m_6674_(InteractionHand.OFF_HAND);

            for(ItemStack itemstack : items) {
                BehaviorUtils.m_22613_(golem, itemstack, pos.m_82520_(0.0D, 1.0D, 0.0D));
            }

        }
    }

    private static Vec3 getRandomNearbyPos(AbstractEntityGolem golem) {
        // LandRandomPos is asked for a spot within 4 and 2 of the golem; when it returns null, the
        // golem's own position is used, so the items land at its feet.
        Vec3 vec3 = LandRandomPos.m_148488_(golem, 4, 2);
        return vec3 == null ? golem.m_20182_() : vec3;
    }

    public ResourceLocation getTexture()
    {
        return null;
    }

    public ItemStack getFavoriteFood()
    {
        return null;
    }

    public boolean hasFood()
    {
        // Compares each storage slot with getFavoriteFood() through m_41656_ and returns on the
        // first match; the food is fetched again for every slot.
        for(int i = 3; i < goleminv.m_6643_();i++)
        {
            ItemStack stack = goleminv.m_8020_(i);
            ItemStack food = this.getFavoriteFood();
            if(stack.m_41656_(food))
            {
               return true;
            }
        }
        return false;
    }

    public void removeFood()
    {
        // Takes one item from the first storage slot that hasFood would match, changing the stack
        // inside the container in place; any later matches are left alone.
        for (int i = 3; i < goleminv.m_6643_(); i++) {
            ItemStack stack = goleminv.m_8020_(i);
            ItemStack food = this.getFavoriteFood();
            if (stack.m_41656_(food)) {
                goleminv.m_8020_(i).m_41774_(1);
                break;
            }
        }
    }

    protected void m_8099_() {
        // GolemHealGoal receives getFavoriteFood() once here, so the food a subclass returns is
        // fixed when goals are registered.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Several goals share priority 0 here, and the follow, wander and sit goals share priority
        // 3; WanderGoal and SitGoal decide whether they may run by reading the state flags.
        this.f_21345_.m_25352_(0, new MeleeAttackGoal(this,0.5D,false));
        this.f_21345_.m_25352_(0, new GolemChopGoal(this));
        this.f_21345_.m_25352_(0, new GolemHarvestGoal(this));
        this.f_21345_.m_25352_(0,new GolemCarryGoal(this));
        this.f_21345_.m_25352_(0, new GolemHealGoal(this, this.getFavoriteFood()));

        // Targeting goals go to the second selector, f_21346_; the nearest-target goal accepts
        // only Monster entities that are Enemy and not Creeper.
        this.f_21346_.m_25352_(1, new GolemOwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(1, new GolemNearestAttackableTargetGoal<>(this, Monster.class, 5, false, false, (entity) -> {
            return entity instanceof Enemy && !(entity instanceof Creeper);
        }));
        this.f_21346_.m_25352_(2, new GolemOwnerHurtTargetGoal(this));

        this.f_21345_.m_25352_(3, new GolemFollowOwnerGoal(this, 0.6D, 10.0F, 2.0F, false));
        this.f_21345_.m_25352_(3, new WanderGoal());
        this.f_21345_.m_25352_(3, new SitGoal());
        this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 0.4D));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(11, new LookAtPlayerGoal(this, Player.class, 8.0F));
    }

    public ItemStack getCore()
    {
        return this.core;
    }

    public int chopTimer()
    {
        return 0;
    }

    public BlockPos GetBlockController()
    {
        // Each of these three getters asks ItemGolemCore for a position stored on the core and
        // falls back to BlockPos.f_121853_ when the core passes the m_41619_ check.
        if(!this.getCore().m_41619_())
        {
            return ItemGolemCore.GetController(this.getCore()).get();
        }
        return BlockPos.f_121853_;
    }

    public BlockPos GetBlockChest()
    {
        if(!this.getCore().m_41619_())
        {
            return ItemGolemCore.GetChest(this.getCore()).get();
        }
        return BlockPos.f_121853_;
    }

    public BlockPos GetBlockEntity()
    {
        if(!this.getCore().m_41619_())
        {
            return ItemGolemCore.GetTile(this.getCore()).get();
        }
        return BlockPos.f_121853_;
    }

    public Direction GetBlockEntityFace()
    {
        // Unlike the getters above, this passes the core to ItemGolemCore even when the core check
        // would fail.
        return ItemGolemCore.GetTileFace(this.getCore());
    }

    /*Golem States*/

    public boolean isSitting()
    {
        return this.isSitting;
    }

    public boolean isWandering()
    {
        return this.isWandering;
    }

    public boolean isFollowing()
    {
        return this.isFollowing;
    }

    public void Sit()
    {
        // Each state method sets its own flag and clears the other two, keeping the three mutually
        // exclusive.
        this.isSitting = true;
        this.isWandering = false;
        this.isFollowing = false;
    }

    public void Follow()
    {
        this.isSitting = false;
        this.isWandering = false;
        this.isFollowing = true;
    }

    public void wander()
    {
        // The current block position is stored before the flags change, so the wander anchor is
        // wherever the golem stood when it was told to wander.
        this.golempos = this.m_142538_();
        this.isSitting = false;
        this.isWandering = true;
        this.isFollowing = false;
    }

    public void setTamedBy(Player player) {
        // Writes the player's m_142081_ UUID into synced data and marks the golem tamed; any
        // earlier owner is overwritten.
        this.setOwnerId(player.m_142081_());
        this.tamed = true;
    }

    public boolean m_21532_() {
        return true;
    }

    public boolean isOwner(LivingEntity entityIn) {
        // Compares by reference with what getOwner resolves from the stored UUID, so the result is
        // false when the owner is not found in this level.
        return entityIn == this.getOwner();
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand)
    {
        // When f_46443_ is set, SUCCESS is returned at once; every step below, including the
        // superclass call, runs only when it is clear.
        if(this.f_19853_.f_46443_)
        {
            return InteractionResult.SUCCESS;
        }
        else if(this.tamed)
        {
            if(this.isOwner(player))
            {
                // For the owner, any held item other than an ItemWand opens the menu. A wand
                // cycles the state from sitting to wandering to following and back to sitting,
                // with a chat message each time. If none of the three flags is set, a wand click
                // changes nothing, and non-owners of a tamed golem change nothing either.
                if(!(player.m_21120_(hand).m_41720_() instanceof ItemWand)) {
                    this.openGUI(player);
                }
                else if(this.isSitting())
                {
                    this.wander();
                    player.m_6352_(new TextComponent("Golem Is Wandering"), this.f_19820_);
                }
                else if(this.isWandering())
                {
                    this.Follow();
                    player.m_6352_(new TextComponent("Golem Is Following"), this.f_19820_);
                }
                else if(this.isFollowing())
                {
                    this.Sit();
                    player.m_6352_(new TextComponent("Golem Is Sitting"), this.f_19820_);
                }
            }
        }
        else if(!this.tamed)
        {
            // The first player to interact with an untamed golem becomes its owner.
            this.setTamedBy(player);
        }
        // Every path that gets past the f_46443_ check ends with the superclass result.
        return super.m_6071_(player,hand);
    }

    public String TranslatableName() {
        return "";
    }

    public void openGUI(Player playerEntity) {
        // The menu opens only when f_46443_ is clear, with playerEntity cast to ServerPlayer. The
        // container is built over the live goleminv, and the title comes from TranslatableName,
        // which is empty here.
        if (!this.f_19853_.f_46443_) {
            NetworkHooks.openGui((ServerPlayer) playerEntity, new MenuProvider() {
                public AbstractContainerMenu m_7208_(int id, Inventory playerInventory, Player player) {
                    return new GolemInventoryContainer(id, AbstractEntityGolem.this.goleminv, playerInventory, AbstractEntityGolem.this);
                }

                public Component m_5446_() {
                    return new TranslatableComponent(AbstractEntityGolem.this.TranslatableName());
                }
            });
        }
        // This sits outside the check above, so the proxy's reference golem is set whether or not
        // a menu opened.
        ArkaneMagicka.proxy.setRefGolem(this);
    }

    @Override
    public double m_21133_(Attribute attribute) {
        return super.m_21133_(attribute);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defining the owner entry here gives setOwnerId and getOwnerId a slot to write and read,
        // starting empty.
        this.f_19804_.m_135372_(OWNER_UNIQUE_ID, Optional.empty());
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Owner is written only when set; the three state flags and tamed are saved separately, so
        // whatever combination is stored is restored unchanged.
        if (this.getOwnerId() != null) {
            compound.m_128362_("Owner", this.getOwnerId());
        }
        compound.m_128379_("sitting", this.isSitting());
        compound.m_128379_("wandering", this.isWandering());
        compound.m_128379_("following", this.isFollowing());
        compound.m_128379_("tamed", this.tamed);
        if(this.golempos!=null)
        {
            compound.m_128365_("golempos", writeBlockPos(golempos));
        }
        ListTag itemList = new ListTag();

        // Every non-empty slot, including 0 to 2, is written with its index as a byte under
        // "Slot".
        for(int i = 0; i < this.goleminv.m_6643_(); ++i) {
            ItemStack itemstack = this.goleminv.m_8020_(i);
            if (!itemstack.m_41619_()) {
                CompoundTag slotTag = new CompoundTag();
                slotTag.m_128344_("Slot", (byte) i);
                itemstack.m_41739_(slotTag);
                itemList.add(slotTag);
            }
        }

        compound.m_128365_("Items", itemList);
    }

    /**
     * Stores a position as three ints under X, Y and Z; readBlockPos reads the same keys back.
     */
    public static CompoundTag writeBlockPos(BlockPos pos) {
        CompoundTag posTag = new CompoundTag();
        posTag.m_128405_("X", pos.m_123341_());
        posTag.m_128405_("Y", pos.m_123342_());
        posTag.m_128405_("Z", pos.m_123343_());
        return posTag;
    }

    public static BlockPos readBlockPos(CompoundTag tag) {
        return new BlockPos(tag.m_128451_("X"), tag.m_128451_("Y"), tag.m_128451_("Z"));
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.isSitting = compound.m_128471_("sitting");
        this.isWandering = compound.m_128471_("wandering");
        this.isFollowing = compound.m_128471_("following");
        this.tamed = compound.m_128471_("tamed");
        if(compound.m_128441_("golempos"))
        {
            this.golempos = readBlockPos(compound.m_128469_("golempos"));
        }
        UUID uuid;
        // An Owner tag in UUID form is read directly. Otherwise the string under Owner is passed
        // to OldUsersConverter with the server, and a null result leaves the owner unset.
        if (compound.m_128403_("Owner")) {
            uuid = compound.m_128342_("Owner");
        } else {
            String s = compound.m_128461_("Owner");
            uuid = OldUsersConverter.m_11083_(this.m_20194_(), s);
        }

        if (uuid != null) {
            try {
                this.setOwnerId(uuid);
            } catch (Throwable throwable) {
                System.out.println("No Owner UUID");
            }
        }

        ListTag itemList = compound.m_128437_("Items", 10);
        // The fresh container is made before the slots are filled, and the current contents are
        // copied into it, so slots missing from the list keep those copied stacks.
        this.initGolemInventory();

        for(int i = 0; i < itemList.size(); ++i) {
            CompoundTag slotTag = itemList.m_128728_(i);
            // The & 255 turns the signed byte back into the range 0 to 255, so a stored -1 becomes
            // 255, which is past the last slot and is ignored.
            int j = slotTag.m_128445_("Slot") & 255;

            // Slots 0 and 1 also set weapon and core, each from its own m_41712_ parse, so the
            // field and the slot hold separate stack objects; apart from those, only slots from 3
            // up to the container size are restored.
            if (j ==0) {
                this.weapon = ItemStack.m_41712_(slotTag);
                this.goleminv.m_6836_(j, ItemStack.m_41712_(slotTag));
            }
            else if(j == 1) {
                this.core = ItemStack.m_41712_(slotTag);
                this.goleminv.m_6836_(j, ItemStack.m_41712_(slotTag));
            }
            else if(j >= 3 && j < this.goleminv.m_6643_())
            {
                this.goleminv.m_6836_(j, ItemStack.m_41712_(slotTag));
            }
        }

    }

    public void setOwnerId(@Nullable UUID uuid) {
        // A null uuid is stored as an empty Optional, and getOwnerId turns that back into null.
        this.f_19804_.m_135381_(OWNER_UNIQUE_ID, Optional.ofNullable(uuid));
    }

    public @Nullable
    UUID getOwnerId() {
        return this.f_19804_.m_135370_(OWNER_UNIQUE_ID).orElse((UUID) null);
    }

    @Nullable
    public LivingEntity getOwner() {
        // Looks the UUID up with m_46003_ in the golem's level; having no owner, or an
        // IllegalArgumentException from the lookup, gives null.
        try {
            UUID uuid = this.getOwnerId();
            return uuid == null ? null : this.f_19853_.m_46003_(uuid);
        } catch (IllegalArgumentException illegalargumentexception) {
            return null;
        }
    }

    @Override
    public void m_5757_(Container invBasic) {
        // Listener callback: slot 0 goes into the main hand on every call, while weapon and core
        // are replaced only when their slot does not hold the f_41583_ instance itself, since !=
        // compares references.
        this.m_8061_(EquipmentSlot.MAINHAND, invBasic.m_8020_(0));
        if (invBasic.m_8020_(0) != ItemStack.f_41583_) {
            this.weapon = invBasic.m_8020_(0);
        }
        if (invBasic.m_8020_(1) != ItemStack.f_41583_) {
            this.core = invBasic.m_8020_(1);
        }
    }

    protected int getInventorySize() {
        // initGolemInventory sizes the container from this value, so a larger value gives more
        // storage slots from index 3 onward.
        return 18;
    }

    private LazyOptional<?> itemHandler = null;

    protected void initGolemInventory() {
        // The old container, if any, is detached from this listener and up to the smaller of the
        // two sizes is copied across. Only after that is the listener attached to the new
        // container and itemHandler rebuilt around it. Going from 18 slots to 12 would lose slots
        // 12 to 17.
        SimpleContainer inventory = this.goleminv;
        this.goleminv = new SimpleContainer(this.getInventorySize());
        if (inventory != null) {
            inventory.m_19181_(this);
            int i = Math.min(inventory.m_6643_(), this.goleminv.m_6643_());
            for (int j = 0; j < i; ++j) {
                ItemStack itemstack = inventory.m_8020_(j);
                if (!itemstack.m_41619_()) {
                    this.goleminv.m_6836_(j, itemstack.m_41777_());
                }
            }
        }
        this.goleminv.m_19164_(this);
        itemHandler = LazyOptional.of(() -> new InvWrapper(this.goleminv));
    }

    @Override
    public void m_6667_(DamageSource cause) {
        // Once the superclass has handled death, every slot, weapon and core included, is spilled
        // at the golem's position.
        super.m_6667_(cause);
        dropInventoryItems(f_19853_, this.m_20182_(), goleminv);
    }

    private void dropInventoryItems(Level level, Vec3 position, SimpleContainer inventory) {
        for (int i = 0; i < inventory.m_6643_(); ++i) {
            spawnItemStack(level, position.f_82479_, position.f_82480_, position.f_82481_, inventory.m_8020_(i));
        }
    }

    public static void spawnItemStack(Level worldIn, double x, double y, double z, ItemStack stack) {
        // d1 and d2 keep the drop point inside the block cell: with an item width of 0.25, x and z
        // land between floor plus 0.125 and floor plus 0.875. Each pass splits off nextInt(21)+10,
        // that is 10 to 30 items, so 64 might leave as 25, 30 and then 9. Each drop gets a small
        // Gaussian push plus 0.2 upward.
        Random RANDOM = new Random();
        double d0 = (double) EntityType.f_20461_.m_20678_();
        double d1 = 1.0D - d0;
        double d2 = d0 / 2.0D;
        double d3 = Math.floor(x) + RANDOM.nextDouble() * d1 + d2;
        double d4 = Math.floor(y) + RANDOM.nextDouble() * d1;
        double d5 = Math.floor(z) + RANDOM.nextDouble() * d1 + d2;

        while (!stack.m_41619_()) {
            ItemEntity itementity = new ItemEntity(worldIn, d3, d4, d5, stack.m_41620_(RANDOM.nextInt(21) + 10));
            itementity.m_6001_(RANDOM.nextGaussian() * (double) 0.05F, RANDOM.nextGaussian() * (double) 0.05F + (double) 0.2F, RANDOM.nextGaussian() * (double) 0.05F);
            worldIn.m_7967_(itementity);
        }
    }

    private boolean isWithinDistance(BlockPos pos, int distance) {
        // isWithinDistance measures from the exact position and closerThan from the block position
        // m_142538_; WanderGoal uses closerThan.
        return pos.m_123306_(this.m_20182_(), (double) distance);
    }

    boolean closerThan(BlockPos pos, int distance) {
        return pos.m_123314_(this.m_142538_(), (double) distance);
    }

    class WanderGoal extends Goal {
        WanderGoal() {
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        public boolean m_8036_() {
            // Starts only when there is no current path, on a 1 in 110 roll, and while the golem
            // is wandering; m_8045_ keeps it going until navigation reports done.
            return AbstractEntityGolem.this.m_21573_().m_26570_() == null && AbstractEntityGolem.this.f_19796_.nextInt(110) == 0 && AbstractEntityGolem.this.isWandering();
        }

        public boolean m_8045_() {
            return !AbstractEntityGolem.this.m_21573_().m_26571_();
        }

        @Override
        public void m_8056_() {
            Vec3 target = this.getRandomLocation();
            // With a null target no path is set; otherwise a path to that block is built with
            // m_7864_ and followed at speed 0.5.
            if(target!=null)
            AbstractEntityGolem.this.m_21573_().m_26536_( AbstractEntityGolem.this.m_21573_().m_7864_( new BlockPos(target.f_82479_,target.f_82480_,target.f_82481_), 1), 0.5D);
        }

        // Heads back towards the wander origin once it is more than 8 blocks away
        @Nullable
        private Vec3 getRandomLocation() {
            Vec3 direction;
            // Out of anchor range, the direction is the unit vector from the golem to the centre
            // of golempos; inside it, the direction is the golem's look vector from m_20252_(0).
            if (!AbstractEntityGolem.this.closerThan(AbstractEntityGolem.this.golempos, 8)) {
                Vec3 golemPosVec = Vec3.m_82512_(AbstractEntityGolem.this.golempos);
                direction = golemPosVec.m_82546_(AbstractEntityGolem.this.m_20182_()).m_82541_();
            } else {
                direction = AbstractEntityGolem.this.m_20252_(0.0F);
            }

            int i = 8;
            // HoverRandomPos searches within 8 and 7 of the golem, inside a quarter turn of that
            // direction; when it finds nothing, AirAndWaterRandomPos is tried with the same
            // direction.
            Vec3 hoverPos = HoverRandomPos.m_148465_(AbstractEntityGolem.this, 8, 7, direction.f_82479_, direction.f_82481_, ((float) Math.PI / 2F), 3, 1);
            return hoverPos != null ? hoverPos : AirAndWaterRandomPos.m_148357_(AbstractEntityGolem.this, 8, 4, -2, direction.f_82479_, direction.f_82481_, (double) ((float) Math.PI / 2F));
        }
    }

    class SitGoal extends Goal {

        public SitGoal() {
            this.m_7021_(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
        }

        public boolean m_8045_() {
            return AbstractEntityGolem.this.isSitting();
        }

        public boolean m_8036_() {
            // With no owner found, the goal may start whatever the flags say, but m_8045_ keeps it
            // running only while isSitting is true.
            LivingEntity owner = AbstractEntityGolem.this.getOwner();
            if (owner == null) {
                return true;
            } else {
                return AbstractEntityGolem.this.isSitting();
            }
        }

        @Override
        public void m_8056_() {
            // Stops the current navigation as soon as sitting begins.
            AbstractEntityGolem.this.m_21573_().m_26573_();
        }

    }

    public void registerControllers(AnimationData animationData) {
        // A single controller named walkController, with 1 as its transition length, is driven by
        // animationPredicate.
        animationData.addAnimationController(new AnimationController<AbstractEntityGolem>(this
                , "walkController", 1, this::animationPredicate));
    }

    private <E extends IAnimatable> PlayState animationPredicate(AnimationEvent<E> event) {
        // Plays the run animation while event.isMoving() is true and returns STOP otherwise, so
        // this controller gives a still golem no animation.
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.modelgolem.run"));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    /**
     * Created once per golem and handed out by getFactory.
     */
    AnimationFactory manager = new AnimationFactory(this);

    public AnimationFactory getFactory() {
        return manager;
    }

}
