/*
 * Returns null for kind 0 after reading f7_2.a, and a fresh g_2(0) on each call for any other
 * kind, including negative ones.
 */
package app.ui.generated;

import app.functions2.j4_2;
import oj1.a_2;
import app.layout.util.g_2;

public final class ConstantProvider implements a_2 {
    public final int kind;

    public ConstantProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            case 0: {
                j4_2 local = f7_2.a;
                return null;
            }
            default:
                return new g_2(0);
        }
    }
}
