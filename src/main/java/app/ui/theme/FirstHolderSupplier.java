package app.ui.theme;

import functions.Invokable0;

/**
 * Supplier that always returns the dark colour scheme.
 */
public final class FirstHolderSupplier implements Invokable0 {
    @Override // functions.Invokable0
    public final Object invoke() {
        return ColorSchemes.DarkColorScheme;
    }
}
