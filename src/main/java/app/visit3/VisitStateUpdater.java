/*
 * Update function for DordeLioViewModel state. It returns a new DordeLioBlockState with the stored
 * expanded flag, keeping visitDetails and shouldShowStoreName from the view model's _state. The
 * argument passed to invoke is only checked for null.
 */
package app.visit3;

import eu.telmetix.shop.instore.quincy.domain.common.models.VisitDetails;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import visit.state.DordeLioBlockState;

public final class VisitStateUpdater implements Function1 {
    public final boolean $expanded;
    public final DordeLioViewModel this$0;

    public VisitStateUpdater(DordeLioViewModel dordeLioViewModel, boolean z) {
        this.this$0 = dordeLioViewModel;
        this.$expanded = z;
    }

    @Override
    public final Object invoke(Object p0) {
        DordeLioBlockState state = (DordeLioBlockState) p0;
        Intrinsics.checkNotNullParameter(state, "it");
        // The new state is built from the view model's current state, not from the argument
        DordeLioBlockState state2 = (DordeLioBlockState) this.this$0._state.getValue();
        boolean expanded = this.$expanded;
        VisitDetails visitDetails = state2.visitDetails;
        boolean shouldShowStoreName = state2.shouldShowStoreName;
        // Only the expanded flag changes. For example, with $expanded true and a current state of
        // (details D, false, true), the result is (D, true, true).
        return new DordeLioBlockState(visitDetails, expanded, shouldShowStoreName);
    }
}
