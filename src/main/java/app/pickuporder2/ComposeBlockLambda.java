/*
 * When invoked with a composer, it calls PickupOrderScreens.PickupOrderScreen with the stored
 * content state and action callback, passes the stored flags with their low bit set through
 * updateChangedFlags, and returns Unit.
 */
package app.pickuporder2;

import app.order.content.ContentState;
import app.functions2.j_2;
import oj1.l_2;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeBlockLambda implements p_2 {
    @Override
    public final Object v(Object composer, Object changed) {
        ((Integer)changed).intValue();
        PickupOrderScreens.PickupOrderScreen(state, onAction, (j_2) composer, RecomposeScopeImplKt.updateChangedFlags((changedFlags | 1)));
        return Unit.INSTANCE;
    }

    /**
     * The pickupOrderState argument is kept in the state field.
     */
    public ComposeBlockLambda(ContentState pickupOrderState, l_2 onAction, int changedFlags) {
        this.state=pickupOrderState;
        this.onAction=onAction;
        this.changedFlags=changedFlags;
    }

    public final ContentState state;
    public final l_2 onAction;
    public final int changedFlags;
}
