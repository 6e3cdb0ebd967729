/*
 * Returns a new o6_2 on every call to f.
 */
package app.ui.generated;

import oj1.a_2;

public final class ObjectFactory implements a_2 {
    @Override
    public final Object f() {
        return new o6_2();
    }
}
