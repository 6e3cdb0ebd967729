/*
 * Maps any non-null Boolean to the shared CompletedSource instance, whatever its value; a null
 * input fails the Kotlin parameter check.
 */
package app.adapters2;

import kotlin.jvm.functions.Function1;
import operators.CompletedSource;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanCheckHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Boolean) obj, "it");
        return CompletedSource.INSTANCE;
    }
}
