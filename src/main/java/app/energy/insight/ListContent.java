/*
 * Holds one of two composable calls, picked by which constructor built it, and runs that call on
 * invoke. Variant 0 shows EnergyInsightComposables.InsightBody for a view state and sheet state,
 * and skips when nothing changed. Variant 1 shows ProductListKt.ProductList for an item list and
 * modifier. The fields first and second are typed Object, and each branch casts them back to the
 * types its constructor stored.
 */
package app.energy.insight;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.generated.ModalSheetState;
import energy.insights.presentation.ViewState;
import textutil.ComposeUtils;
import app.insurance.ui3.ProductListKt;
import kotlin.Unit;

import java.util.ArrayList;

public final class ListContent implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Function1 onAction;

    /**
     * This constructor sets variant 1. The trailing int is unused, and second holds the modifier.
     */
    public ListContent(ArrayList items, Function1 onAction, androidx.compose.ui.e_2 modifier, int i) {
        this.variant = 1;
        this.first = items;
        this.onAction = onAction;
        this.second = modifier;
    }

    /**
     * This constructor sets variant 0, with the view state in first and the sheet state in second.
     */
    public ListContent(ViewState viewState, ModalSheetState modalSheetState, Function1 function1) {
        this.variant = 0;
        this.first = viewState;
        this.second = modalSheetState;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 falls to the product list branch, whose casts only succeed for
        // objects stored by the first constructor.
        switch (this.variant) {
            case 0:
                ViewState viewState = (ViewState) this.first;
                ModalSheetState modalSheetState = (ModalSheetState) this.second;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Mask 3 covers the change bits; exactly 2 means unchanged, so the body is skipped
                // unless bit 1 forces it. For example, 2 skips and 0 runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    EnergyInsightComposables.InsightBody(viewState, modalSheetState, this.onAction, composer, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ArrayList arrayList = (ArrayList) this.first;
                androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch ignores the incoming int and always runs ProductList with
                // updateChangedFlags(1), so it has no skip check.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
                ProductListKt.ProductList(arrayList, this.onAction, modifier, composer2, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
