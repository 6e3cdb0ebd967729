/*
 * When invoked with a composer, it calls PickupOrderContent with the stored state and action
 * callback and returns Unit.
 */
package app.pickuporder2;

import app.order.content.ContentState;
import app.functions2.j_2;
import oj1.l_2;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeFooterLambda implements p_2 {
    @Override
    public final Object v(Object composer, Object changed) {
        ((Integer)changed).getClass();
        // Unlike kind 0 of ComposeContentLambda, it calls PickupOrderContent without first asking
        // the composer whether it may skip.
        PickupOrderScreens.PickupOrderContent(state, onAction, (j_2) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * v passes updateChangedFlags(1) whatever changedFlags is given here.
     */
    public ComposeFooterLambda(ContentState headerData, l_2 onAction, int changedFlags) {
        this.state=headerData;
        this.onAction=onAction;
    }

    public final ContentState state;
    public final l_2 onAction;
}
