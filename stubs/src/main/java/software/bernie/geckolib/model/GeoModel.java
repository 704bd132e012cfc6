// Stand-in for GeckoLib's GeoModel: an animatable's geometry, texture and animation files; a missing file or animation fails.
package software.bernie.geckolib.model;

import java.io.*;

import net.minecraft.resources.*;
import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.core.animation.*;

public abstract class GeoModel<T extends GeoAnimatable> {
    public abstract ResourceLocation getModelResource(T animatable);
    public abstract ResourceLocation getTextureResource(T animatable);
    public abstract ResourceLocation getAnimationResource(T animatable);

    /**
     * Only reads the three files and checks that each stage's animation name appears in the
     * animation file; GeckoLib instead processes the controllers and poses the model's bones.
     */
    public void handleAnimations(T animatable) {
        read(getModelResource(animatable));
        read(getTextureResource(animatable));
        String animations = read(getAnimationResource(animatable));
        for (AnimationController<?> controller : animatable.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().values()) {
            controller.process();
            RawAnimation animation = controller.getCurrentRawAnimation();
            if (animation == null) continue;
            for (RawAnimation.Stage stage : animation.getAnimationStages()) {
                if (!animations.contains("\"" + stage.animationName() + "\"")) throw new IllegalStateException("No animation " + stage.animationName());
            }
        }
    }

    private static String read(ResourceLocation file) {
        try (InputStream in = GeoModel.class.getResourceAsStream("/assets/" + file.namespace() + "/" + file.path())) {
            if (in == null) throw new IllegalStateException("Missing " + file);
            return new String(in.readAllBytes());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
