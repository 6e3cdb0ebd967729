/*
 * Re-invokes EnergyInsightComposables.FreeWashingMessage with the captured visibility flag and
 * callback each time it is called with a Composer and an int.
 */
package app.energy.insight;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class ToggleActionContent implements Function2 {
    public final boolean visible;
    public final Function0 onAction;

    /**
     * The trailing int is not stored, so it never affects the flags passed on.
     */
    public ToggleActionContent(boolean z, Function0 function0, int i) {
        this.visible = z;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored, and FreeWashingMessage always receives
        // updateChangedFlags(1).
        int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
        EnergyInsightComposables.FreeWashingMessage(this.visible, this.onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
