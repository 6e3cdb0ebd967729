package app.bootstrap;

import basics.Unit;
import app.functions3.Function0;

/**
 * Preview click handler that does nothing and only returns Unit.
 */
public final class PreviewAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
