/*
 * Callback that accepts a non-null String and does nothing else, returning Unit; a null argument
 * throws.
 */
package contentui;

import oj1.l_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpStringCallback implements l_2 {
    @Override
    public final Object j(Object text) {
        Intrinsics.checkNotNullParameter((String) text, "it");
        return Unit.INSTANCE;
    }
}
