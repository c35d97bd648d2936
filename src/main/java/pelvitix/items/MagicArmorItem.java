/*
 * Armour that reads its slot's magic defense from its material once, at construction, and plays a
 * looping GeckoLib idle animation. The constructor asks the MagicArmorMaterial for the slot's
 * value, and getMagicDefense returns it unchanged. GeckoLib calls registerControllers to attach a
 * single controller whose predicate sets the same looping "idle" animation each time it is
 * evaluated. The factory holds this item's animation state. The three static UUID tables are
 * shared with subclasses, which build their modifiers from them.
 */
package pelvitix.items;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * GeckoLib-drawn armour that also carries a magic defense, which each element's subclass turns
 * into a resistance raised and the opposite resistance lowered. The UUID tables are indexed by
 * EquipmentSlot.m_20749_, one fixed id per slot so the modifiers replace rather than pile up.
 */
public class MagicArmorItem extends ArmorItem implements IAnimatable {

    /**
     * Holds four entries, so only slot indices 0 to 3 can be looked up. Any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    protected static final UUID[] ARMOR_UUID_PER_SLOT = {
            UUID.fromString("3f6a0c52-5b1e-4f0e-9a21-7c6d2e8b1a01"), UUID.fromString("3f6a0c52-5b1e-4f0e-9a21-7c6d2e8b1a02"),
            UUID.fromString("3f6a0c52-5b1e-4f0e-9a21-7c6d2e8b1a03"), UUID.fromString("3f6a0c52-5b1e-4f0e-9a21-7c6d2e8b1a04")};
    /**
     * Gives per-slot ids for the modifier that raises an element's resistance, indexed the same
     * way as the armour table.
     */
    protected static final UUID[] MAGICARMOR_MODIFIER_UUID_PER_SLOT = {
            UUID.fromString("8d1e7b30-2c4f-4a6b-b8e2-15f09c3d7e01"), UUID.fromString("8d1e7b30-2c4f-4a6b-b8e2-15f09c3d7e02"),
            UUID.fromString("8d1e7b30-2c4f-4a6b-b8e2-15f09c3d7e03"), UUID.fromString("8d1e7b30-2c4f-4a6b-b8e2-15f09c3d7e04")};
    /**
     * Gives per-slot ids for the lowered opposite resistance. These ids differ from those in the
     * other two tables, so the three modifiers on one piece keep separate identities.
     */
    protected static final UUID[] NEGATIVEMAGICARMOR_MODIFIER_UUID_PER_SLOT = {
            UUID.fromString("c47b9e15-6a3d-4e28-9f41-0b2a8d6c5f01"), UUID.fromString("c47b9e15-6a3d-4e28-9f41-0b2a8d6c5f02"),
            UUID.fromString("c47b9e15-6a3d-4e28-9f41-0b2a8d6c5f03"), UUID.fromString("c47b9e15-6a3d-4e28-9f41-0b2a8d6c5f04")};

    /**
     * Fixed at construction and never reassigned afterwards.
     */
    private final int magicDefense;
    /**
     * Created with this item so GeckoLib can key the animation state to it; getFactory hands out
     * this same instance.
     */
    private final AnimationFactory factory = new AnimationFactory(this);

    public MagicArmorItem(MagicArmorMaterial material, EquipmentSlot slot, Properties builder) {
        super(material, slot, builder);
        // Read once here, so later calls to getMagicDefense do no material lookup.
        this.magicDefense = material.getMagicDefenseForSlot(slot);
    }

    public int getMagicDefense() {
        return this.magicDefense;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // The controller named "controller" uses a transition length of 20 ticks when it switches
        // animations.
        data.addAnimationController(new AnimationController(this, "controller", 20, this::predicate));
    }

    private PlayState predicate(AnimationEvent event) {
        // Sets the same looping idle animation on each evaluation, and CONTINUE keeps it playing,
        // so the armour never stops animating.
        event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
}
