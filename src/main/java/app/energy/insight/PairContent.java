/*
 * Runs one of two composable calls picked by the variant given at construction. Variant 0 shows
 * EnergyInsightComposables.InsightScaffold for a view state and a modal sheet state. Any other
 * variant calls Content on a MireNorScreen with a MireNorBlockState. Both pass the stored callback
 * and flags made from mask with bit 1 set.
 */
package app.energy.insight;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.generated.ModalSheetState;
import energy.insights.presentation.ViewState;
import app.ui.settings.MireNorScreen;
import mirenor.state.MireNorBlockState;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class PairContent implements Function2 {
    public final int variant;
    public final Function1 onAction;
    public final int mask;
    public final Object first;
    public final Object second;

    /**
     * The last argument chooses the branch and the one before it is the mask, while obj1 and obj2
     * must have the types that branch casts to.
     */
    public PairContent(Object obj1, Object obj2, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.first = obj1;
        this.second = obj2;
        this.onAction = function1;
        this.mask = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ViewState viewState = (ViewState) this.first;
                ModalSheetState modalSheetState = (ModalSheetState) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches ignore the int passed to invoke, so for a mask of 4 the flags
                // always come from updateChangedFlags(5).
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.mask | 1);
                EnergyInsightComposables.InsightScaffold(viewState, modalSheetState, this.onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                MireNorScreen mireNorScreen = (MireNorScreen) this.first;
                MireNorBlockState mireNorBlockState = (MireNorBlockState) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.mask | 1);
                mireNorScreen.Content(mireNorBlockState, this.onAction, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
