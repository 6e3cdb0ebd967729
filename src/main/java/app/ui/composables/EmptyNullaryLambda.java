package app.ui.composables;

public final class EmptyNullaryLambda implements oj1.a_2 {
    @Override
    public final Object f() {
        return zi1.b0_2.a;
    }
}
