package app.actions3;

import app.functions3.Function0;

import zi1.Unit;

/**
 * Zero-argument action that does nothing and returns Unit.
 */
public final class UnitAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
