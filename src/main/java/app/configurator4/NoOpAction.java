package app.configurator4;

import app.functions3.Function0;

import core.Unit;

/**
 * Callback that does nothing, for places that need an action but have none.
 */
public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
