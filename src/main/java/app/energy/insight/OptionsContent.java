/*
 * Re-invokes EnergyInsightComposables.EnergyCostChart with the captured items, chart content,
 * three flags and selection callback each time it is called with a Composer and an int.
 */
package app.energy.insight;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import costchart.Content;
import textutil.ComposeUtils;
import kotlin.Unit;

import java.util.List;

public final class OptionsContent implements Function2 {
    public final List items;
    public final Content config;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final Function1 onSelect;
    public final int modifierBits;

    /**
     * Unlike the similar lambdas here, the trailing int is kept as modifierBits and is used again
     * when the chart is re-run.
     */
    public OptionsContent(List list, Content content, boolean z, boolean z2, boolean z3, Function1 function1, int i) {
        this.items = list;
        this.config = content;
        this.flagOne = z;
        this.flagTwo = z2;
        this.flagThree = z3;
        this.onSelect = function1;
        this.modifierBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored bits are merged with bit 1 before updateChangedFlags; for example, 6 becomes
        // 7. The int given to invoke plays no part.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.modifierBits | 1);
        EnergyInsightComposables.EnergyCostChart(this.items, this.config, this.flagOne, this.flagTwo, this.flagThree, this.onSelect, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
