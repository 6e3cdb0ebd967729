/*
 * FlowRow content for a buying price. Inside the FlowRowScope it draws the list-price amount when
 * the state carries one, and then always draws the main price amount with the same style, each as
 * a FlowRow item.
 */
package app.compose4;

import kotlin.Unit;
import eu.telmetix.composedesignsystem.composables.price.ListPriceViewState;
import eu.telmetix.composedesignsystem.composables.price.PriceComposablesKt;
import eu.telmetix.composedesignsystem.composables.price.PriceViewState;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.FlowRowScope;
import androidx.compose.runtime.Composer;

public final class PriceFlowRowContent implements Function3 {
    public final PriceViewState.Buying state;
    public final PriceStyle style;

    public PriceFlowRowContent(PriceViewState.Buying state, PriceStyle style) {
        this.state = state;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowRowScope FlowRow = (FlowRowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
        // The first argument is false only when changed & 0x11 equals 16, as for 16 or 48; values
        // such as 0 or 17 make it true.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            PriceViewState.Buying buying = state;
            ListPriceViewState listPrice = buying.listPrice;
            PriceStyle style = this.style;
            // A missing list price still opens its own replace group, keyed one apart from the
            // drawing branch, so the composer keeps the two layouts distinct.
            if (listPrice == null) {
                composer.startReplaceGroup(-1609895720);
            } else {
                composer.startReplaceGroup(-1609895719);
                PriceComposablesKt.ListPriceAmount(listPrice, style, null, composer, 0, 4);
            }
            composer.endReplaceGroup();
            PriceComposablesKt.PriceAmount(
                buying.price,
                style,
                0L,
                null,
                composer,
                0,
                12
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
