/*
 * On each frame, passes the change in the animated value to animateAndNotify and records the value
 * reached in the shared target. Once the value's magnitude reaches the threshold's magnitude, it
 * switches to the clamped value and cancels the frame scope.
 */
package app.animation;

import app.callbacks3.AnimationFrameScope;
import app.state.FloatSpec;

import app.functions2.y3_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.FloatRef;

import kotlin.Unit;

public final class AnimationTracker implements Function1 {
    public final Function1 onFrame;
    public final FloatSpec spec;
    public final FloatRef target;
    public final float threshold;

    public AnimationTracker(float f, FloatRef floatRef, FloatSpec floatSpec, Function1 function1) {
        this.threshold = f;
        this.target = floatRef;
        this.spec = floatSpec;
        this.onFrame = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimationFrameScope animationFrameScope = (AnimationFrameScope) obj;
        y3_2 animatedState = animationFrameScope.valueState;
        // Magnitudes are compared, so a threshold of -50 triggers for a value of 50 as well as for
        // -60.
        if (Math.abs(((Number) animatedState.getValue()).floatValue()) >= Math.abs(this.threshold)) {
            float clampToLimit = SpringAnimations.clampToLimit(((Number) animatedState.getValue()).floatValue(), this.threshold);
            // Only the remaining distance to the clamped value is animated. For example, a target
            // of 40 and a clamp result of 50 animate a step of 10.
            SpringAnimations.animateAndNotify(animationFrameScope, this.spec, this.onFrame, clampToLimit - this.target.element);
            animationFrameScope.cancel();
            this.target.element = clampToLimit;
        } else {
            // Below the threshold, the full step to the raw value is animated, and that value
            // becomes the new target.
            SpringAnimations.animateAndNotify(animationFrameScope, this.spec, this.onFrame, ((Number) animatedState.getValue()).floatValue() - this.target.element);
            this.target.element = ((Number) animatedState.getValue()).floatValue();
        }
        return Unit.INSTANCE;
    }
}
