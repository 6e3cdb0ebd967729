/*
 * No-argument callback that returns Unit and has no other effect.
 */
package app.ui.composables;
import kotlin.Unit;

public final class UnitSupplier implements oj1.a_2 {
    @Override // oj1.a_2
    public final Object f() {
        return Unit.INSTANCE;
    }
}
