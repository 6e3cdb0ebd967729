/*
 * Supplier that picks between two theme values by the index given at construction: 0 yields
 * ThemeColors.darkColors and any other index yields the DefaultThemeSource singleton, both read at
 * call time.
 */
package app.geometry;

import app.theme.DefaultThemeSource;

import kotlin.jvm.functions.Function0;

public final class IndexedSingletonProvider implements Function0 {

    public final int index;

    public IndexedSingletonProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ThemeColors.darkColors;
            // Any index other than 0, negative ones included, reaches this branch.
            default:
                return DefaultThemeSource.INSTANCE;
        }
    }
}
