/*
 * Creates an OpeningHoursViewModel seeded with a new OpeningHoursState built from the given
 * bottom-sheet data; nothing is injected, so the view data is its only input.
 */
package eu.telmetix.shop.selretec.presentation.bottomsheet.stores;

import eu.telmetix.shop.selretec.presentation.model.store.OpeningHoursBottomSheetViewData;

import openinghours.OpeningHoursState;

public final class OpeningHoursFactory implements OpeningHoursViewModel.Factory {
    @Override // eu.telmetix.shop.selretec.presentation.bottomsheet.stores.OpeningHoursViewModel.Factory
    public final OpeningHoursViewModel create(OpeningHoursBottomSheetViewData openingHoursBottomSheetViewData) {
        return new OpeningHoursViewModel(new OpeningHoursState(openingHoursBottomSheetViewData));
    }
}
