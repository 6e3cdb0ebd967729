/*
 * Supplies Typography.defaultValue, read from the static field on every f call.
 */
package app.theme8;

import oj1.a_2;

public final class DefaultValueProvider implements a_2 {
    @Override
    public final Object f() {
        Object defaultValue;
        defaultValue = Typography.defaultValue;
        return defaultValue;
    }
}
