/*
 * A no-op action: calling f() does nothing and returns Unit.INSTANCE.
 */
package app.promotion.ui2;

import kotlin.Unit;

public final class UnitAction implements oj1.a_2 {
    @Override
    public final Object f() {
        return Unit.INSTANCE;
    }
}
