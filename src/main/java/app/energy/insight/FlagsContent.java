/*
 * Re-invokes EnergyInsightComposables.CostSection each time it is called with a Composer and an
 * int. It passes along the item list, four flags, the chart content and the dismiss callback
 * captured at construction.
 */
package app.energy.insight;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import costchart.Content;
import textutil.ComposeUtils;
import kotlin.Unit;

import java.util.List;

public final class FlagsContent implements Function2 {
    public final List items;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final boolean flagFour;
    public final Content config;
    public final Function1 onDismiss;

    /**
     * The last int is not kept, and the flags sent to CostSection do not depend on it.
     */
    public FlagsContent(List list, boolean z, boolean z2, boolean z3, boolean z4, Content content, Function1 function1, int i) {
        this.items = list;
        this.flagOne = z;
        this.flagTwo = z2;
        this.flagThree = z3;
        this.flagFour = z4;
        this.config = content;
        this.onDismiss = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Whatever int invoke receives, CostSection gets updateChangedFlags(1), so recomposition
        // runs with the same fixed flag input.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
        EnergyInsightComposables.CostSection(this.items, this.flagOne, this.flagTwo, this.flagThree, this.flagFour, this.config, this.onDismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
