/*
 * Supplier that asks the ThemeColorsProvider singleton for its light colors on every invoke,
 * keeping no copy itself.
 */
package app.geometry;

import app.theme12.ThemeColorsProvider;
import kotlin.jvm.functions.Function0;

public final class SingletonProvider implements Function0 {

    @Override
    public final Object invoke() {
        return ThemeColorsProvider.INSTANCE.getLightColors();
    }
}
