package app.ui.composables;

/**
 * Callback that does nothing and returns Unit.
 */
public final class UnitSupplier implements oj1.a_2 {
    @Override // oj1.a_2
    public final Object f() {
        return zi1.b0_2.a;
    }
}
