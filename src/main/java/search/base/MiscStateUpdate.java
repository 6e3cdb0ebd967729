/*
 * Runs one of three fixed one-argument actions chosen by mode. Mode 0 copies a search state with
 * true as its third argument, mode 1 negates an integer, and any other mode replaces an order list
 * state with Loading.
 */
package search.base;

import app.instore.visit.OrderListViewState;
import kotlin.jvm.internal.Intrinsics;

public final class MiscStateUpdate implements oj1.l_2 {
    public final int mode;

    public MiscStateUpdate(int i) {
        this.mode = i;
    }

    @Override
    public final Object j(Object p1) {
        switch (this.mode) {
            case 0:
                return BaseSearchViewState.copy$default((BaseSearchViewState) p1, false, null, true, null, null, 111);
            case 1:
                Integer v1 = (Integer) p1;
                // Example: 5 gives -5, while Integer.MIN_VALUE gives itself back, since its
                // negation overflows.
                return -v1.intValue();
            default:
                OrderListViewState orderListViewState = (OrderListViewState) p1;
                Intrinsics.checkNotNullParameter(orderListViewState, "it");
                // The incoming state is only null-checked, then discarded.
                return OrderListViewState.Loading.INSTANCE;
        }
    }
}
