package app.ui.composables;

public final class EmptyLambda implements oj1.a_2 {
    /**
     * Returns the shared unit value and has no side effect.
     */
    @Override
    public final Object f() {
        return zi1.b0_2.a;
    }
}
