/*
 * No-argument callback: switchId 0 returns Unit, and any other value raises an illegal state error
 * about an unexpected call to the default provider.
 */
package app.ui.composables;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;

public final class ThrowingSupplier implements oj1.a_2 {
    public final int switchId;

    public ThrowingSupplier(int switchId) {
        this.switchId = switchId;
    }

    @Override // oj1.a_2
    public final Object f() {
        switch (this.switchId) {
            case 0:
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.PreconditionsKt.throwIllegalStateException("Unexpected call to default provider");
                // This throw ensures the method ends with an exception even if the preceding call
                // returns.
                throw new KotlinNothingValueException();
        }
    }
}
