/*
 * A Function0 that returns the shared EmptyValues.DEFAULT instance on every call.
 */
package app.textselection;

import kotlin.jvm.functions.Function0;

public final class EmptyValueSupplier implements Function0 {
    public EmptyValueSupplier() {
    }

    @Override
    public final Object invoke() {
        return EmptyValues.DEFAULT;
    }
}
