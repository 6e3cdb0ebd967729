/*
 * A no-argument function that does nothing and returns Unit.INSTANCE on every call.
 */
package app.configurator4;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
