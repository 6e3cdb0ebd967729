/*
 * Builds a new r0_2 on every call to f from fixed f1_2.c values, the d1_2.e and d1_2.b constants
 * and a final true.
 */
package app.ui.generated;

import app.graphics.d1_2;
import app.graphics.f1_2;
import oj1.a_2;

public final class ColorSchemeFactory implements a_2 {
    @Override
    public final Object f() {
        return new r0_2(f1_2.c(4284612846L), f1_2.c(4281794739L), f1_2.c(4278442694L), f1_2.c(4278290310L), d1_2.e, d1_2.e, f1_2.c(4289724448L), d1_2.e, d1_2.b, d1_2.b, d1_2.b, d1_2.e, true);
    }
}
