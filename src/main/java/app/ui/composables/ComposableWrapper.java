/*
 * Holds every argument of a ComparisonBlocksKt.HouseholdComparisonBlockContent call (view state,
 * event callback, UtilityType, start and end times, flags) and replays that call on v with the
 * composer given there.
 */
package app.ui.composables;

import app.comparison2.HouseholdComparisonViewState;


import energy.insights.UtilityType;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableWrapper implements oj1.p_2 {
    public final UtilityType handler;
    /**
     * Passed through unchanged as a long, after startTime in the call's argument order.
     */
    public final long endTime;
    public final int flags;
    public final oj1.l_2 onEvent;
    public final long startTime;
    public final HouseholdComparisonViewState state;

    public ComposableWrapper(HouseholdComparisonViewState householdComparisonViewState, oj1.l_2 onEvent, UtilityType utilityType, long startTime, long endTime, int flags) {
        this.state = householdComparisonViewState;
        this.onEvent = onEvent;
        this.handler = utilityType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.flags = flags;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        n1.j_2 composer = (n1.j_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set before updateChangedFlags, so stored flags 0 arrive as 1 and 8 as 9.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComparisonBlocksKt.HouseholdComparisonBlockContent(this.state, this.onEvent, this.handler, this.startTime, this.endTime, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
