/*
 * Returns a fixed default each time it is invoked, chosen by kind: 0 gives the light palette, 1
 * the default styles, and any other value, including negatives, the dark colours.
 */
package app.defaults;

import app.theme12.ThemeColorsProvider;
import kotlin.jvm.functions.Function0;
import styles.DefaultStyles;

public final class DefaultValueProvider implements Function0 {

    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {

            case 0:
                return ThemeColors.lightPalette;
            case 1:
                return DefaultStyles.DEFAULT;

            default:
                return ThemeColorsProvider.darkColors;
        }

    }
}
