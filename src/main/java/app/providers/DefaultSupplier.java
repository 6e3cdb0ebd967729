/*
 * Returns a shared default object chosen by selector: 0 gives the SpacingTokens singleton, and any
 * other value gives ThemeShapes.DEFAULT. No call builds a new instance.
 */
package app.providers;

import kotlin.jvm.functions.Function0;
import app.theme12.ThemeShapes;

public final class DefaultSupplier implements Function0 {
    public final int selector;

    public DefaultSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        SpacingTokens spacingTokens;
        switch (this.selector) {
            case 0:
                spacingTokens = SpacingTokens.INSTANCE;
                return spacingTokens;
            default:
                ThemeShapes shapes = ThemeShapes.DEFAULT;
                return shapes;
        }
    }
}
