package app.ui.theme;

import core.VoidResult;

import functions.Invokable0;

/**
 * Callback that does nothing and returns the void result.
 */
public final class UnitSupplier implements Invokable0 {
    @Override // functions.Invokable0
    public final Object invoke() {
        return VoidResult.INSTANCE;
    }
}
