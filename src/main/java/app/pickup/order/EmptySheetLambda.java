/*
 * Holds no state and, when invoked with a composer, draws PickupOrderKt.PickupOrderDividers.
 */
package app.pickup.order;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptySheetLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags are updateChangedFlags(1) whatever changed value the composer call supplies.
        PickupOrderKt.PickupOrderDividers(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
