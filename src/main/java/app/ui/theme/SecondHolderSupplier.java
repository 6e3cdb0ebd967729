/*
 * Supplier that returns ColorSchemes.LightColorScheme on every invocation.
 */
package app.ui.theme;

import kotlin.jvm.functions.Function0;

public final class SecondHolderSupplier implements Function0 {
    @Override // functions.Function0
    public final Object invoke() {
        return ColorSchemes.LightColorScheme;
    }
}
