/*
 * Re-runs EnergyInsightComposables.InsightToggleCard with the tab state, the two flags and the
 * action callback captured at construction, each time it is called with a Composer and an int.
 */
package app.energy.insight;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.energy.DateModeTabViewState;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class ActionContent implements Function2 {
    public final DateModeTabViewState state;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final Function0 onAction;

    /**
     * The trailing int argument is not stored, so only the four captured values ever reach
     * InsightToggleCard.
     */
    public ActionContent(DateModeTabViewState dateModeTabViewState, boolean z, boolean z2, Function0 function0, int i) {
        this.state = dateModeTabViewState;
        this.flagOne = z;
        this.flagTwo = z2;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int passed to invoke is read and then ignored, and the flags handed on are always
        // the result of updateChangedFlags(1).
        int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
        EnergyInsightComposables.InsightToggleCard(this.state, this.flagOne, this.flagTwo, this.onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
