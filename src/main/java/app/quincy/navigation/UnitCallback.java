/*
 * Empty no-argument callback: invoke has no effect and returns Unit.
 */
package app.quincy.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class UnitCallback implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
