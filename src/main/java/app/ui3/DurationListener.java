/*
 * Forwards the packed long offset from its second argument to listener.e; the pointer change is
 * only cast, and an argument of another type throws ClassCastException.
 */
package app.ui3;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DurationListener implements Function2 {

    public final f2_2 listener;

    public DurationListener(f2_2 listener) {
        this.listener = listener;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object change, Object offset) {
        t2.w_2 pointerChange = (t2.w_2) change;
        long packedOffset = ((f2.c_2) offset).a;
        this.listener.e(packedOffset);
        return Unit.INSTANCE;
    }
}
