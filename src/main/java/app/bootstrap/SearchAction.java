/*
 * A click action whose invoke does nothing and returns Unit.INSTANCE.
 */
package app.bootstrap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
