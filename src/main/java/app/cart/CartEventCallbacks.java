/*
 * Three one-argument functions chosen by variant: 0 accepts a Throwable and returns Unit, 1 tests
 * a Double for being non-negative, and any other variant maps a non-null PageState to
 * PageState.Initial.
 */
package app.cart;

import energy.insights.PageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CartEventCallbacks implements Function1 {
    public final int variant;

    public CartEventCallbacks(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    Throwable throwable = (Throwable) o;
                    return Unit.INSTANCE;
                }
            case 1:
                // The result is a boxed Boolean: 0.0 and -0.0 give true, NaN gives false, and null
                // throws NullPointerException on unboxing.
                return (Double) o >= 0.0;
            default:
                Intrinsics.checkNotNullParameter((PageState) o, "it");
                return PageState.Initial.INSTANCE;
        }
    }
}
