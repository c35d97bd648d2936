// Stand-in for GeckoLib's AnimatedGeoModel (host, not rebuilt): only what this mod calls.
package software.bernie.geckolib3.model;

import com.mojang.blaze3d.vertex.Recorder;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.RawAnimation;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.resource.GeckoLibCache;

/** Names an animatable's geometry, texture and animation files; runs its controllers when it's drawn. */
public abstract class AnimatedGeoModel<T extends IAnimatable> {
    public abstract ResourceLocation getModelLocation(T object);

    public abstract ResourceLocation getTextureLocation(T object);

    public abstract ResourceLocation getAnimationFileLocation(T animatable);

    /** The model's bones (none when its file is missing); recorded. */
    public GeoModel getModel(ResourceLocation location) {
        Recorder.add("geo " + Recorder.asset(location));
        GeoModel m = GeckoLibCache.model(location);
        return m == null ? new GeoModel() : m;
    }

    /** Asks each controller's predicate for its animation and records what plays. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setLivingAnimations(T animatable, Integer uniqueID, AnimationEvent customPredicate) {
        // Unlike GeckoLib, which applies the chosen animations' keyframes to the model's bones,
        // this stub only records which animation each controller picked, so no bone is ever moved
        // by an animation.
        ResourceLocation file = getAnimationFileLocation(animatable);
        Recorder.add("animations " + Recorder.asset(file));
        Set<String> known = GeckoLibCache.animations(file);
        AnimationData data = animatable.getFactory().getOrCreateAnimationData(uniqueID);
        for (AnimationController c : data.getAnimationControllers().values()) {
            PlayState state = c.process(customPredicate);
            AnimationBuilder b = c.getCurrentAnimation();
            if (state == PlayState.STOP) Recorder.add("animation " + c.getName() + " stopped");
            else if (b == null || b.getRawAnimationList().isEmpty()) Recorder.add("animation " + c.getName() + " none");
            else for (RawAnimation raw : b.getRawAnimationList())
                Recorder.add("animation " + c.getName() + " " + raw.animationName + (Boolean.TRUE.equals(raw.loop) ? " loop" : "")
                    + (known != null && !known.contains(raw.animationName) ? " (not in file)" : ""));
        }
    }
}
