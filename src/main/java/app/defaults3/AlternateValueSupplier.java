/*
 * Returns the shared SizeKt.sizeTokens value whenever invoked, as a Function0 supplier.
 */
package app.defaults3;

import kotlin.jvm.functions.Function0;

public final class AlternateValueSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SizeKt.sizeTokens;
    }
}
