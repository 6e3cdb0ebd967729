/*
 * Returns a fixed object chosen by kind: f1_2.a for kind 0 and c_2.a for every other kind. Each
 * branch also reads a j4_2 into a local before it returns.
 */
package app.ui.generated;

import app.ui.generated.f1_2;
import app.ui.generated.l2_2;
import app.compose2.c_2;
import app.compose2.n_2;
import app.functions2.j4_2;
import oj1.a_2;

public final class DefaultValueSupplier implements a_2 {
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f() {
        switch(this.kind) {
            case 0: {
                j4_2 compositionLocal = l2_2.a;
                return f1_2.a;
            }
            default: {
                j4_2 compositionLocal = n_2.a;
                return c_2.a;
            }
        }
    }
}
