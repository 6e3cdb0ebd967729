package onboarding.ui;

/**
 * Does nothing when invoked and returns zi1.b0_2.a, for places that need an action with no effect.
 */
public final class NoOpAction implements oj1.a_2 {
    @Override
    public final Object f() {
        return zi1.b0_2.a;
    }
}
