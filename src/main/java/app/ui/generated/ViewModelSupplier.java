package app.ui.generated;

import app.ui.generated.i7_2;
import oj1.a_2;

/**
 * Returns a new i7_2 built with 0 on every call to f, so no instance is ever shared between
 * callers.
 */
public final class ViewModelSupplier implements a_2 {
    public ViewModelSupplier() {
    }

    @Override
    public final Object f() {
        return new i7_2(0);
    }
}
