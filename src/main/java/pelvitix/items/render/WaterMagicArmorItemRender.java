/*
 * Draws WaterMagicArmorItem when worn by passing GeckoLib's armor renderer a new
 * WaterMagicArmorItemModel and the names of the eight bones it maps onto the wearer.
 */
package pelvitix.items.render;

import pelvitix.items.armor.WaterMagicArmorItem;
import pelvitix.items.model.WaterMagicArmorItemModel;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class WaterMagicArmorItemRender extends GeoArmorRenderer<WaterMagicArmorItem> {


    public WaterMagicArmorItemRender(){
        super(new WaterMagicArmorItemModel());
        // These names must match the shared geo model's bones, and are set after super so they
        // override its defaults.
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
