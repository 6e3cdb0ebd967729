/*
 * Takes a string and two integers, checks that the string is non-null and that both integers
 * unbox, and otherwise ignores all three and returns Unit.
 */
package app.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpStringHandler implements Function3 {
    @Override
    public final Object invoke(Object textArg, Object linkStartArg, Object linkEndArg) {
        String text = (String) textArg;
        ((Integer) linkStartArg).intValue();
        ((Integer) linkEndArg).intValue();
        Intrinsics.checkNotNullParameter(text, "<unused var>");
        return Unit.INSTANCE;
    }
}
