package onboarding.ui;
import kotlin.Unit;

/**
 * Does nothing when invoked and returns Unit.INSTANCE, for places that need an action with no effect.
 */
public final class NoOpAction implements oj1.a_2 {
    @Override
    public final Object f() {
        return Unit.INSTANCE;
    }
}
