/*
 * Compose restart function that calls PickupOrderKt.PickupOrderScreen again with the state,
 * callback and changed flags captured at construction.
 */
package app.pickup.order;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.instore.visit.OrderListViewState;

public final class SheetFooterLambda implements Function2 {
    public final int $changed;
    public final OrderListViewState $state;

    public SheetFooterLambda(OrderListViewState state, Function1 onAction, int changed) {
        this.$state = state;
        this.$onAction = onAction;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set on the captured flags before updateChangedFlags, so a captured 4 becomes 5,
        // while 5 stays 5.
        PickupOrderKt.PickupOrderScreen(this.$state, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }

    public final Function1 $onAction;
}
