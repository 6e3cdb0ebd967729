package app.defaults3;

import app.functions3.Function0;

/**
 * Always supplies the shared SpacingKt.spacing value.
 */
public final class DefaultValueSupplier implements Function0 {
    @Override // app.functions3.Function0
    public final Object invoke() {
        return SpacingKt.spacing;
    }
}
