/*
 * Replays a BreakdownCharts.drawBreakdownChart call with the list, UtilityType and flags captured
 * at construction, passing the flags with bit 0 set through updateChangedFlags.
 */
package app.ui.composables;


import energy.insights.UtilityType;

import java.util.ArrayList;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListComposable implements oj1.p_2 {
    public final UtilityType handler;
    /**
     * Kept by reference, so changes made to this list after construction are seen when v runs.
     */
    public final ArrayList items;
    public final int flags;

    public ListComposable(ArrayList arrayList, UtilityType utilityType, int flags) {
        this.items = arrayList;
        this.handler = utilityType;
        this.flags = flags;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        n1.j_2 composer = (n1.j_2) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        BreakdownCharts.drawBreakdownChart(this.items, this.handler, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
