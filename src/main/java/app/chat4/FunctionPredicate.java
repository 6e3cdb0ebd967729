/*
 * Wraps a Kotlin Function1 as a java.util.function.Predicate; test invokes the function and
 * unboxes the Boolean it returns.
 */
package app.chat4;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionPredicate implements Predicate {
    public final Function1 function;

    public FunctionPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        // If the function returns null or a non-Boolean, this cast or unboxing throws.
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }
}
