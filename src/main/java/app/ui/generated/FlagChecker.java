package app.ui.generated;

import eu.telmetix.shop.presentation.order.OrderOverviewBlockState;
import eu.telmetix.shop.presentation.order.OrderOverviewState;
import oj1.l_2;

/**
 * One-argument function: kind 0 always returns TRUE, and any other kind resets a block to Loading.
 */
public final class FlagChecker implements l_2 {
    public final int kind;

    public FlagChecker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object arg0) {
        switch (this.kind) {
            case 0: {
                // This read has no effect on the result.
                float density = androidx.compose.material.a_2.a;
                return Boolean.TRUE;
            }
            default:
                // The mask 5 selects which parameters take their defaults; state is set to Loading
                // and the null argument is passed in the second slot.
                return OrderOverviewBlockState.copy$default((OrderOverviewBlockState) arg0, OrderOverviewState.Loading.INSTANCE, null, 5);
        }
    }
}
