/*
 * Produces what gets saved for a value, according to kind. Kind 0 reads the current value of g
 * held under field b of an l5_2. Any other kind checks that both the v_2 scope and the s0_2 are
 * non-null, then pairs the float from e.c() with the Boolean from d in a new l_2.
 */
package app.ui.generated;

import app.ui.generated.l5_2;
import io.s0_2;
import oj1.p_2;
import w1.v_2;
import zi1.l_2;
import kotlin.jvm.internal.Intrinsics;

public final class SaverLambda implements p_2 {
    public final int kind;

    public SaverLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object v(Object scopeArg, Object value) {
        int kind = this.kind;
        v_2 scope = (v_2) scopeArg;
        switch(kind) {
            case 0: {
                // This branch never checks the scope or the value for null.
                return ((l5_2) value).b.g.getValue();
            }
            default: {
                s0_2 state = (s0_2) value;
                Intrinsics.checkNotNullParameter(scope, "$this$Saver");
                Intrinsics.checkNotNullParameter(state, "it");
                Float position = state.e.c();
                Boolean flag = state.d;
                // position comes first and flag second, so any code that restores this l_2 must
                // read the two in the same order.
                return new l_2<>(position, flag);
            }
        }
    }
}
