/*
 * Kind 0 checks that a ListItem is non-null and returns 5 for any item; any other kind casts its
 * argument to h3.i0_2 and returns Unit.
 */
package app.ui.composables;

import items.ListItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ParamCheckLambda implements oj1.l_2 {
    public final int kind;

    public ParamCheckLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object arg) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((ListItem) arg, "it");
                // The int 5 is autoboxed to an Integer because j returns Object.
                return 5;
            default:
                h3.i0_2 result = (h3.i0_2) arg;
                return Unit.INSTANCE;
        }
    }
}
