package app.ui.theme;

import functions.Invokable0;

/**
 * Supplier that always returns the light colour scheme.
 */
public final class SecondHolderSupplier implements Invokable0 {
    @Override // functions.Invokable0
    public final Object invoke() {
        return ColorSchemes.LightColorScheme;
    }
}
