/*
 * Returns the BaseSearchFragment captured at construction, the same instance on every invoke.
 */
package app.holder2;

import kotlin.jvm.functions.Function0;

public final class ValueHolder implements Function0 {
    public final BaseSearchFragment value;

    public ValueHolder(BaseSearchFragment provider) {
        this.value = provider;
    }

    @Override
    public final Object invoke() {
        return value;
    }
}
