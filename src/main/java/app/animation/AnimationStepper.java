/*
 * Runs one frame of an animation toward a target read from the frame's value state. It moves a
 * shared offset by whatever amount the float spec consumes, and cancels the frame scope once the
 * offset stops following the target.
 */
package app.animation;

import app.callbacks3.AnimationFrameScope;
import app.state.FloatSpec;

import java.util.concurrent.CancellationException;

import app.functions2.y3_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.FloatRef;

import kotlin.Unit;

public final class AnimationStepper implements Function1 {
    public final FloatRef offset;
    public final Function1 onFrame;
    public final FloatSpec spec;
    public final float threshold;

    public AnimationStepper(float f, FloatRef floatRef, FloatSpec floatSpec, Function1 function1) {
        this.threshold = f;
        this.offset = floatRef;
        this.spec = floatSpec;
        this.onFrame = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimationFrameScope animateAndNotify = (AnimationFrameScope) obj;
        FloatSpec spec = this.spec;
        y3_2 animatedState = animateAndNotify.valueState;
        float clampToLimit = SpringAnimations.clampToLimit(((Number) animatedState.getValue()).floatValue(), this.threshold);
        FloatRef floatRef = this.offset;
        // This is the remaining distance: a target of 30 and an offset of 10 give 20.
        float f = clampToLimit - floatRef.element;
        float f2 = 0.0f;
        try {
            f2 = spec.nextDelta(f);
        } catch (CancellationException unused) {
            animateAndNotify.cancel();
        }
        this.onFrame.invoke(Float.valueOf(f2));
        // The frame stops when more than half a unit of the requested distance went unconsumed, or
        // when clampToLimit returned something other than the raw value. With 20 requested and
        // 19.8 consumed, it continues.
        if (Math.abs(f - f2) > 0.5f || clampToLimit != ((Number) animatedState.getValue()).floatValue()) {
            animateAndNotify.cancel();
        }
        // The offset advances only by the consumed amount, so 10 plus 19.8 gives 29.8.
        floatRef.element += f2;
        return Unit.INSTANCE;
    }
}
