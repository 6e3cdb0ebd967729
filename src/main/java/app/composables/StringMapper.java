/*
 * A one-argument callback switched by kind: kind 0 null-checks a string and returns Unit, and any
 * other kind returns the first element of a Pair, cast to String.
 */
package app.composables;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringMapper implements Function1 {
    public final int kind;

    public StringMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((String) arg, "it");
                return Unit.INSTANCE;
            default:
                {
                    Pair pair = (Pair) arg;
                    Intrinsics.checkNotNullParameter(pair, "it");
                    // For a pair of "a" and 1 this returns "a"; a null first element gives null,
                    // and a non-String first element throws ClassCastException.
                    return (String) pair.getFirst();
                }
        }
    }
}
