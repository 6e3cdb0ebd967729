/*
 * A no-argument function whose result is fixed by the type code given at construction: 0 returns
 * Unit.INSTANCE, and any other value returns TextStyleDefaults.DEFAULT.
 */
package app.configurator4;

import kotlin.jvm.functions.Function0;
import app.theme12.TextStyleDefaults;

import kotlin.Unit;

public final class ConditionalAction implements Function0 {
    public final int type;

    public ConditionalAction(final int n) {
        type = n;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                return Unit.INSTANCE;
            }
            default: {
                return TextStyleDefaults.DEFAULT;
            }
        }
    }
}
