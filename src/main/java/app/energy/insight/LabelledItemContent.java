/*
 * Re-invokes EnergyInsightComposables.InsightSheet with the captured successful state, modal sheet
 * state and action callback each time it is called with a Composer and an int.
 */
package app.energy.insight;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.generated.ModalSheetState;
import energy.insights.presentation.ViewState;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class LabelledItemContent implements Function2 {
    public final ViewState.Success item;
    public final ModalSheetState label;
    public final Function1 onAction;

    /**
     * The trailing int is ignored, and the state, the sheet state and the callback are the only
     * values stored.
     */
    public LabelledItemContent(ViewState.Success success, ModalSheetState modalSheetState, Function1 function1, int i) {
        this.item = success;
        this.label = modalSheetState;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is unused, and InsightSheet always gets updateChangedFlags(65), which
        // is 64 with bit 1 set.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(65);
        EnergyInsightComposables.InsightSheet(this.item, this.label, this.onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
