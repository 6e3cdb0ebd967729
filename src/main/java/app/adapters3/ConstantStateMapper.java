/*
 * Maps any Boolean input to an empty Observable, so whichever flag arrives, no downstream events
 * are produced.
 */
package app.adapters3;

import kotlin.jvm.functions.Function1;

public final class ConstantStateMapper implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        Boolean value = (Boolean) p0;
        return io.reactivex.rxjava3.core.Observable.empty();
    }
}
