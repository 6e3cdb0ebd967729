/*
 * Re-invokes EnergyInsightComposables.InsightBody with the captured view state, modal sheet state
 * and action callback each time it is called with a Composer and an int.
 */
package app.energy.insight;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.generated.ModalSheetState;
import energy.insights.presentation.ViewState;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class LabelledContent implements Function2 {
    public final ViewState state;
    public final ModalSheetState label;
    public final Function1 onAction;

    /**
     * The final int argument is dropped, and only the three captured values are stored.
     */
    public LabelledContent(ViewState viewState, ModalSheetState modalSheetState, Function1 function1, int i) {
        this.state = viewState;
        this.label = modalSheetState;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // 65 is the value 64 with bit 1 added, the same 64 that ListContent passes directly to
        // InsightBody.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(65);
        EnergyInsightComposables.InsightBody(this.state, this.label, this.onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
