package app.backpress;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Zero-argument action that does nothing and returns Unit.
 */
public final class EmptyAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
