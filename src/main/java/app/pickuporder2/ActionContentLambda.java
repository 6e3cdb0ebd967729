/*
 * Holds a navigation handler, a content state, an action callback and a flag word. When invoked
 * with a composer, it calls RenderDetailedPickupOrderScreen on that handler with the stored
 * values, then returns Unit.
 */
package app.pickuporder2;

import app.order.content.ContentState;
import app.functions2.j_2;
import oj1.l_2;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionContentLambda implements p_2 {
    @Override
    public final Object v(Object composer, Object changed) {
        ((Integer)changed).intValue();
        // The stored flags get their low bit set before updateChangedFlags runs on them; the
        // changed argument is only unboxed.
        state.RenderDetailedPickupOrderScreen(actionHandler, onAction, (j_2) composer, RecomposeScopeImplKt.updateChangedFlags((changedFlags | 1)));
        return Unit.INSTANCE;
    }

    public ActionContentLambda(PickUpOrderNavigationHandler state, ContentState actionHandler, l_2 onAction, int changedFlags) {
        this.state=state;
        this.actionHandler=actionHandler;
        this.onAction=onAction;
        this.changedFlags=changedFlags;
    }

    public final PickUpOrderNavigationHandler state;
    public final ContentState actionHandler;
    public final l_2 onAction;
    public final int changedFlags;
}
