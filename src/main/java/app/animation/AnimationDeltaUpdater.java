/*
 * Keeps a running offset in a shared FloatRef. Each call subtracts the given float from the offset
 * and passes the new offset to the update callback.
 */
package app.animation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.FloatRef;

import kotlin.Unit;

public final class AnimationDeltaUpdater implements Function1 {
    public final FloatRef offset;
    public final Function1 onUpdate;

    public AnimationDeltaUpdater(FloatRef floatRef, Function1 function1) {
        this.offset = floatRef;
        this.onUpdate = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        float floatValue = (Float) obj;
        FloatRef floatRef = this.offset;
        // Example: an offset of 5 and an input of 2 give 3, which is stored back before the
        // callback sees it.
        float f = floatRef.element - floatValue;
        floatRef.element = f;
        this.onUpdate.invoke(Float.valueOf(f));
        return Unit.INSTANCE;
    }
}
