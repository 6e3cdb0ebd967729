/*
 * A no-argument function that always returns the shared NullValue instance.
 */
package app.actions3;

import kotlin.jvm.functions.Function0;

public final class NullValueAction implements Function0 {
    @Override
    public final Object invoke() {
        return NullValue.INSTANCE;
    }
}
