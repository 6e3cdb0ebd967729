/*
 * Re-invokes EnergyInsightComposables.ErrorScreen with the captured callback each time it is
 * called with a Composer and an int.
 */
package app.energy.insight;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class ActionLambda implements Function2 {
    public final Function0 onAction;

    public ActionLambda(int i, Function0 function0) {
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is discarded, and ErrorScreen receives updateChangedFlags(1) instead.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
        EnergyInsightComposables.ErrorScreen(this.onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
