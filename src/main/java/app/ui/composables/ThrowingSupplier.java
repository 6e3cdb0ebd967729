package app.ui.composables;

import kotlin.KotlinNothingValueException;

/**
 * switchId 0 returns Unit; any other value reports an error and throws, for providers that must
 * always be supplied.
 */
public final class ThrowingSupplier implements oj1.a_2 {
    public final int switchId;

    public ThrowingSupplier(int switchId) {
        this.switchId = switchId;
    }

    @Override // oj1.a_2
    public final Object f() {
        switch (this.switchId) {
            case 0:
                return zi1.b0_2.a;
            default:
                androidx.compose.runtime.PreconditionsKt.throwIllegalStateException("Unexpected call to default provider");
                throw new KotlinNothingValueException();
        }
    }
}
