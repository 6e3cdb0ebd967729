package app.ui.content;

import app.functions2.UiComposer;
import app.functions3.Lambda0;
import app.functions3.Lambda2;
import app.order.list.Orientation;
import core.UnitValue;
import orderstatus.OrderStatusElementViewState;
import textutil.ComposeUtils;

/**
 * Re-invokes showOrderDetails with the captured view state, orientation and action.
 */
public final class ActionLambda
implements Lambda2 {
    public final OrderStatusElementViewState viewState;
    public final Orientation orientation;
    public final Lambda0 action;
    public final int changed;

    public ActionLambda(OrderStatusElementViewState orderStatusElementViewState, Orientation orientation, Lambda0 function0, int n) {
        this.viewState = orderStatusElementViewState;
        this.orientation = orientation;
        this.action = function0;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        UiComposer composer = (UiComposer)object;
        ((Integer)object2).getClass();
        // Sets bit 1 on the captured flags, e.g. 4 becomes 5, so the call counts as forced.
        int n = ComposeUtils.updateChangedFlags(this.changed | 1);
        OrderStatusComposeKt.showOrderDetails(this.viewState, this.orientation, this.action, composer, n);
        return UnitValue.INSTANCE;
    }
}
