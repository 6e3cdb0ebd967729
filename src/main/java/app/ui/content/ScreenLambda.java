package app.ui.content;

import androidx.compose.ui.e_2;
import app.functions2.UiComposer;
import app.functions3.Lambda0;
import app.functions3.Lambda1;
import app.functions3.Lambda2;
import app.order.list.Orientation;
import core.UnitValue;
import orderstatus.OrderStatusElementViewState;
import textutil.ComposeUtils;

/**
 * Re-invokes showOrderStatus with every captured argument. The trailing int constructor argument
 * is accepted but not stored.
 */
public final class ScreenLambda
implements Lambda2 {
    public final OrderStatusElementViewState viewState;
    public final e_2 modifier;
    public final Orientation orientation;
    public final Lambda1 listener;
    public final Lambda1 otherListener;
    public final Lambda2 pairListener;
    public final Lambda0 action;
    public final Lambda0 otherAction;

    public ScreenLambda(OrderStatusElementViewState orderStatusElementViewState, e_2 modifier, Orientation orientation, Lambda1 function1, Lambda1 function12, Lambda2 function2, Lambda0 function0, Lambda0 function02, int n) {
        this.viewState = orderStatusElementViewState;
        this.modifier = modifier;
        this.orientation = orientation;
        this.listener = function1;
        this.otherListener = function12;
        this.pairListener = function2;
        this.action = function0;
        this.otherAction = function02;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        UiComposer composer = (UiComposer)object;
        ((Integer)object2).getClass();
        // The flags are always derived from the constant 9 here rather than from a captured value,
        // because the constructor discards its int argument.
        int n = ComposeUtils.updateChangedFlags(9);
        OrderStatusComposeKt.showOrderStatus(this.viewState, this.modifier, this.orientation, this.listener, this.otherListener, this.pairListener, this.action, this.otherAction, composer, n);
        return UnitValue.INSTANCE;
    }
}
