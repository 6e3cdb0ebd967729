package app.dropdown;

import app.functions3.Function0;

import runtime.Unit;

/**
 * Dismiss handler that does nothing, so closing goes only through state changes.
 */
public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
