// Stand-in for GeckoLib's AnimationController and AnimationState: each frame the handler sets the animation to play, or stops it.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.core.object.*;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> handler;
    private RawAnimation currentAnimation;

    /**
     * The animatable and transition time are ignored; GeckoLib uses the ticks to blend into a new
     * animation.
     */
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) {
        this.name = name;
        this.handler = handler;
    }

    public String getName() { return name; }
    public RawAnimation getCurrentRawAnimation() { return currentAnimation; }
    public void setAnimation(RawAnimation animation) { currentAnimation = animation; }

    public void forceAnimationReset() { currentAnimation = null; }

    public void process() {
        if (handler.handle(new AnimationState<>(this)) == PlayState.STOP) currentAnimation = null;
    }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }

    public record AnimationState<T extends GeoAnimatable>(AnimationController<T> getController) {
        public PlayState setAndContinue(RawAnimation animation) {
            getController.setAnimation(animation);
            return PlayState.CONTINUE;
        }
    }
}
