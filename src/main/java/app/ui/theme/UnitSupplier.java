/*
 * Supplier that performs no work and returns VoidResult.INSTANCE on every call.
 */
package app.ui.theme;

import core.VoidResult;

import kotlin.jvm.functions.Function0;

public final class UnitSupplier implements Function0 {
    @Override // functions.Function0
    public final Object invoke() {
        return VoidResult.INSTANCE;
    }
}
