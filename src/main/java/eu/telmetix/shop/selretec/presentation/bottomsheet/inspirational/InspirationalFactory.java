/*
 * Creates an InspirationalViewModel whose starting state is an InspirationalSheetState.InitState
 * wrapping the given sheet data; with no injected dependencies, each call only allocates that
 * state and the view model.
 */
package eu.telmetix.shop.selretec.presentation.bottomsheet.inspirational;

import eu.telmetix.shop.selretec.presentation.model.InspirationalSheetViewData;

public final class InspirationalFactory implements InspirationalViewModel.Factory {
    @Override // eu.telmetix.shop.selretec.presentation.bottomsheet.inspirational.InspirationalViewModel.Factory
    public final InspirationalViewModel create(InspirationalSheetViewData inspirationalSheetViewData) {
        return new InspirationalViewModel(new InspirationalSheetState.InitState(inspirationalSheetViewData));
    }
}
