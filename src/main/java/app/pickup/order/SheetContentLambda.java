/*
 * Compose content function that draws the pickup order content for a captured OrderListViewState
 * and action callback, or skips drawing when the composer says so.
 */
package app.pickup.order;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.instore.visit.OrderListViewState;

public final class SheetContentLambda implements Function2 {
    public final OrderListViewState $state;

    public SheetContentLambda(OrderListViewState state, Function1 onAction) {
        this.$state = state;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The low bits of the changed value decide q's arguments: 2 gives 0 and false, while 3
        // gives 1 and true. When q returns false, skipToGroupEnd keeps the earlier output.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            PickupOrderKt.PickupOrderContent(this.$state, this.$onAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function1 $onAction;
}
