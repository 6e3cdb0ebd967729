package onboarding.ui;
import kotlin.Unit;

/**
 * Dismiss handler with no effect; f only returns Unit.INSTANCE.
 */
public final class NoOpDismissAction implements oj1.a_2 {
    @Override
    public final Object f() {
        return Unit.INSTANCE;
    }
}
