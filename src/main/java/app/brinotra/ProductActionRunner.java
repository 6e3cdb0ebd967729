/*
 * Runs one no-argument action chosen by kind. Kind 0 returns the size of the captured om1.b_2
 * value, kind 1 calls a captured Function0, and any other kind sends FilterAction.Reset to a
 * captured Function1.
 */
package app.brinotra;

import eu.telmetix.shop.search.filter.compose.FilterAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shared no-argument callback; {@code kind} selects what is done with the captured value.
 */
public final class ProductActionRunner implements Function0 {
    public final int kind;
    public final Object target;

    public ProductActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // This is the only branch that returns something other than Unit: the size, boxed
                // as an Integer.
                return ((om1.b_2) target).size();
            case 1:
                {
                    ((Function0) target).invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Function1) target).invoke(FilterAction.Reset.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
