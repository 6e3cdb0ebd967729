/*
 * Supplies one of two colour sets each time it is invoked, chosen by the kind fixed at
 * construction: 0 gives the dark colours and any other value the light ones.
 */
package app.defaults;

import app.theme12.ThemeColorsProvider;
import kotlin.jvm.functions.Function0;

public final class ConstantProvider implements Function0 {
    public final int kind;

    public ConstantProvider(int kind) {

        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ThemeColorsProvider.INSTANCE.getDarkColors();

            default:
                return ThemeColorsProvider.INSTANCE.getLightColors();
        }

    }
}
