/*
 * Supplies AppTheme.SECOND on each invoke, holding no state.
 */
package app.transition.suppliers;

import kotlin.jvm.functions.Function0;

public final class SecondConstantSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return AppTheme.SECOND;
    }
}
