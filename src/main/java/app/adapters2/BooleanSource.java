/*
 * Turns a non-null Boolean into a BooleanStateReducer built with id 0 and that value.
 */
package app.adapters2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanSource implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        Boolean value = (Boolean) p;
        Intrinsics.checkNotNullParameter(value, "it");
        return new BooleanStateReducer(0, value);
    }
}
