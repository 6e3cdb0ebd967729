package app.defaults3;

import app.functions3.Function0;

/**
 * Always supplies the shared SizeKt.sizeTokens value.
 */
public final class AlternateValueSupplier implements Function0 {
    @Override // app.functions3.Function0
    public final Object invoke() {
        return SizeKt.sizeTokens;
    }
}
