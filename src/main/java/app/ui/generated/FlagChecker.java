/*
 * Acts as a one-argument function chosen by kind: kind 0 answers Boolean.TRUE for any input
 * without reading it, and any other kind treats the input as an OrderOverviewBlockState and
 * returns a copy whose content is OrderOverviewState.Loading.
 */
package app.ui.generated;

import eu.telmetix.shop.presentation.order.OrderOverviewBlockState;
import eu.telmetix.shop.presentation.order.OrderOverviewState;
import oj1.l_2;

public final class FlagChecker implements l_2 {
    public final int kind;

    public FlagChecker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object arg0) {
        switch (this.kind) {
            case 0: {
                return Boolean.TRUE;
            }
            default: {
                // The mask 5 kept the toolbar and dialog as they were; only the content becomes Loading.
                OrderOverviewBlockState state = (OrderOverviewBlockState) arg0;
                return state.copy(state.getToolBarViewState(), OrderOverviewState.Loading.INSTANCE, state.getDialogShown());
            }
        }
    }
}
