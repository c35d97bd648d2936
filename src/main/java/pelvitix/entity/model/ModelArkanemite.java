/*
 * Client-only model for arkanemites that reuses the vanilla endermite model and passes the baked
 * root part straight to it.
 */
package pelvitix.entity.model;

import pelvitix.entity.EntityArkanemite;

import net.minecraft.client.model.EndermiteModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelArkanemite extends EndermiteModel<EntityArkanemite> {
    public ModelArkanemite(ModelPart root) {
        super(root);
    }

}
