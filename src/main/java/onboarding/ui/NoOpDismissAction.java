package onboarding.ui;

/**
 * Dismiss handler with no effect; f only returns zi1.b0_2.a.
 */
public final class NoOpDismissAction implements oj1.a_2 {
    @Override
    public final Object f() {
        return zi1.b0_2.a;
    }
}
