package app.promotion.ui2;

import zi1.b0_2;

/**
 * A no-argument action that does nothing and returns the shared unit value.
 */
public final class UnitAction implements oj1.a_2 {
    @Override
    public final Object f() {
        return b0_2.a;
    }
}
