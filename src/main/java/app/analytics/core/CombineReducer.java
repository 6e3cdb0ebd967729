/*
 * Holds a two-argument callback whose behaviour is picked by kind. Kind 0 merges an element into
 * an accumulator under the element's key. Any other kind hands the pair to s2_2.c.
 */
package app.analytics.core;

import app.analytics.core.e0_2;
import app.analytics.core.k0_2;
import app.analytics.core.o_2;

import ui.layout.lambda.s2_2;
import kotlin.jvm.internal.Intrinsics;

public final class CombineReducer implements oj1.p_2 {
    public final int kind;

    public CombineReducer(int i) {
        this.kind = i;
    }


    @Override
    public final Object v(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                k0_2 acc = (k0_2) obj;
                k0_2.a_2 element = (k0_2.a_2) obj2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                k0_2 remaining = acc.b(element.getKey());
                // The accumulator is first stripped of the element's key. If what is left is the
                // e0_2.a instance, the element stands alone; otherwise it is paired after the
                // remainder.
                return remaining == e0_2.a ? element : new o_2(remaining, element);
            default:
                return ((s2_2) obj).c((y3.d_2) obj2);
        }
    }
}
