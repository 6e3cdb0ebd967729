/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate, so each test call invokes the
 * function and unboxes its Boolean result.
 */
package app.chat4;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionFilter implements Predicate {
    public final Function1 function;

    public FunctionFilter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        // A null or non-Boolean result from the function fails at this cast or unboxing.
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }
}
