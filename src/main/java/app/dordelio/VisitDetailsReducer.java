/*
 * Update function that yields a DordeLioBlockState with a chosen editable flag, keeping the visit
 * details and store-name flag from the view model's current state.
 */
package app.dordelio;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VisitDetailsReducer implements Function1 {
    public final boolean $isEditable;
    public final DordeLioViewModel $viewModel;

    public VisitDetailsReducer(DordeLioViewModel viewModel, boolean isEditable) {
        this.$viewModel = viewModel;
        this.$isEditable = isEditable;
    }

    @Override
    public final Object invoke(Object previousState) {
        // The argument must be non-null, but its contents are then ignored, because the result is
        // built from the view model's state value instead.
        Intrinsics.checkNotNullParameter((DordeLioBlockState) previousState, "it");
        // Rebuilds the block from the view model's current state with the new editable flag
        DordeLioBlockState current = (DordeLioBlockState) this.$viewModel.state.getValue();
        return new DordeLioBlockState(current.visitDetails, this.$isEditable, current.shouldShowStoreName);
    }
}
