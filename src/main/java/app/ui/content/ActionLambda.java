/*
 * Keeps the arguments of one order-details composable call so that Compose can run it again. When
 * invoked with the composer and an Integer, it unboxes the Integer only as a null check and then
 * calls showOrderDetails with the captured view state, orientation and action.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.order.list.Orientation;
import kotlin.Unit;
import orderstatus.OrderStatusElementViewState;
import textutil.ComposeUtils;

public final class ActionLambda
implements Function2 {
    public final OrderStatusElementViewState viewState;
    public final Orientation orientation;
    public final Function0 action;
    /**
     * These are the change bits from the first call. invoke ORs in bit 0 before passing them to
     * updateChangedFlags, so for example 4 becomes 5.
     */
    public final int changed;

    public ActionLambda(OrderStatusElementViewState orderStatusElementViewState, Orientation orientation, Function0 function0, int n) {
        this.viewState = orderStatusElementViewState;
        this.orientation = orientation;
        this.action = function0;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        int n = ComposeUtils.updateChangedFlags(this.changed | 1);
        OrderStatusComposeKt.showOrderDetails(this.viewState, this.orientation, this.action, composer, n);
        return Unit.INSTANCE;
    }
}
