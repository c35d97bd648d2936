/*
 * Draws AirMagicArmorItem when worn: it hands GeckoLib's armor renderer a new
 * AirMagicArmorItemModel and names the eight bones it should tie to the head, body, arms, legs and
 * boots.
 */
package pelvitix.items.render;

import pelvitix.items.armor.AirMagicArmorItem;
import pelvitix.items.model.AirMagicArmorItemModel;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class AirMagicArmorItemRender extends GeoArmorRenderer<AirMagicArmorItem> {


    public AirMagicArmorItemRender(){
        super(new AirMagicArmorItemModel());
        // Bones are found by these names in the shared geo model, so they must match it exactly;
        // assigning them after super replaces whatever the superclass set.
        this.headBone = "armorHead";
        this.bodyBone = "armorBody";
        this.rightArmBone = "armorRightArm";
        this.leftArmBone = "armorLeftArm";
        this.rightLegBone = "armorRightLeg";
        this.leftLegBone = "armorLeftLeg";
        this.rightBootBone = "armorRightBoot";
        this.leftBootBone = "armorLeftBoot";

    }

}
