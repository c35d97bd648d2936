// Stand-in for GeckoLib's GeoArmorRenderer (host, not rebuilt): only what this mod calls.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Recorder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;

/** Draws a worn armour piece: only the bones of the piece's slot show. */
public abstract class GeoArmorRenderer<T extends ArmorItem & IAnimatable> implements IGeoRenderer<T> {
    private static final Map<Class<?>, GeoArmorRenderer<?>> RENDERERS = new HashMap<>();
    protected final AnimatedGeoModel<T> modelProvider;
    public String headBone = "armorHead", bodyBone = "armorBody", rightArmBone = "armorRightArm", leftArmBone = "armorLeftArm",
        rightLegBone = "armorRightLeg", leftLegBone = "armorLeftLeg", rightBootBone = "armorRightBoot", leftBootBone = "armorLeftBoot";

    public GeoArmorRenderer(AnimatedGeoModel<T> modelProvider) { this.modelProvider = modelProvider; }

    public static void registerArmorRenderer(Class<? extends ArmorItem> itemClass, GeoArmorRenderer<?> renderer) {
        RENDERERS.put(itemClass, renderer);
    }

    public static GeoArmorRenderer<?> getRenderer(Class<?> itemClass) { return RENDERERS.get(itemClass); }

    /** Draws the piece worn in that slot by that entity (host step, as the armour layer does). */
    @SuppressWarnings("unchecked")
    public void render(LivingEntity entity, ItemStack stack, EquipmentSlot slot, PoseStack pose, MultiBufferSource buffers, int light) {
        T item = (T) stack.m_41720_();
        GeoModel model = modelProvider.getModel(modelProvider.getModelLocation(item));
        modelProvider.setLivingAnimations(item, System.identityHashCode(stack),
            new AnimationEvent<>(GeoEntityRenderer.isMoving(entity)));
        List<String> all = List.of(headBone, bodyBone, rightArmBone, leftArmBone, rightLegBone, leftLegBone, rightBootBone, leftBootBone);
        List<String> shown = switch (slot) {
            case HEAD -> List.of(headBone);
            case CHEST -> List.of(bodyBone, rightArmBone, leftArmBone);
            case LEGS -> List.of(rightLegBone, leftLegBone);
            case FEET -> List.of(rightBootBone, leftBootBone);
            default -> List.of();
        };
        // Unlike GeckoLib, which poses these armour bones to follow the wearer's head, body, arms
        // and legs every frame, this stub only hides or shows them and draws them where the model
        // file puts them.
        for (String name : all) {
            GeoBone bone = model.getBone(name).orElse(null);
            if (bone != null) bone.setHidden(!shown.contains(name));
            else if (shown.contains(name)) Recorder.add("bone " + name + " (missing)");
        }
        ResourceLocation texture = getTextureLocation(item);
        RenderType type = getRenderType(item, 0, pose, buffers, null, light, texture);
        render(model, item, 0, type, pose, buffers, null, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
    }

    @Override public ResourceLocation getTextureLocation(T item) { return modelProvider.getTextureLocation(item); }

    @Override
    public RenderType getRenderType(T item, float partialTicks, PoseStack stack, MultiBufferSource buffers,
                                    com.mojang.blaze3d.vertex.VertexConsumer consumer, int light, ResourceLocation texture) {
        return RenderType.m_110431_(texture);
    }
}
