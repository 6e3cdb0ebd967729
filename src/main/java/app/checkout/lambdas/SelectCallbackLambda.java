/*
 * Adapts a two-argument chip callback to a one-argument one: v forwards the Integer to onSelect
 * and drops the ChipItem.
 */
package app.checkout.lambdas;

import chipgroup.ChipItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SelectCallbackLambda implements oj1.p_2 {
    public final oj1.l_2 onSelect;

    @Override
    public final Object v(Object object, Object object2) {
        Integer n = (Integer) object;
        n.intValue();
        // The ChipItem must still be non-null, or this check throws before onSelect runs.
        Intrinsics.checkNotNullParameter((ChipItem) object2, "<unused var>");
        this.onSelect.j(n);
        return Unit.INSTANCE;
    }

    public SelectCallbackLambda(oj1.l_2 function1) {
        this.onSelect = function1;
    }
}
