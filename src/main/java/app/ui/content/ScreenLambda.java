/*
 * Keeps the eight arguments of one order-status screen call so that Compose can run it again. On
 * invoke it unboxes the Integer as a null check and passes the view state, modifier, orientation,
 * both single-argument listeners, the two-argument listener and both actions to showOrderStatus in
 * the same order they were captured.
 */
package app.ui.content;

import androidx.compose.ui.e_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.order.list.Orientation;
import kotlin.Unit;
import orderstatus.OrderStatusElementViewState;
import textutil.ComposeUtils;

public final class ScreenLambda
implements Function2 {
    public final OrderStatusElementViewState viewState;
    public final e_2 modifier;
    public final Orientation orientation;
    public final Function1 listener;
    public final Function1 otherListener;
    public final Function2 pairListener;
    public final Function0 action;
    public final Function0 otherAction;

    /**
     * The eight values are stored in the same order that showOrderStatus takes them. Swapping two
     * parameters of the same function type here would not be caught by the compiler.
     */
    public ScreenLambda(OrderStatusElementViewState orderStatusElementViewState, e_2 modifier, Orientation orientation, Function1 function1, Function1 function12, Function2 function2, Function0 function0, Function0 function02, int n) {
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
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // A constant replaces stored change bits here. 9 is binary 1001, so bits 0 and 3 are set
        // before updateChangedFlags is applied.
        int n = ComposeUtils.updateChangedFlags(9);
        OrderStatusComposeKt.showOrderStatus(this.viewState, this.modifier, this.orientation, this.listener, this.otherListener, this.pairListener, this.action, this.otherAction, composer, n);
        return Unit.INSTANCE;
    }
}
