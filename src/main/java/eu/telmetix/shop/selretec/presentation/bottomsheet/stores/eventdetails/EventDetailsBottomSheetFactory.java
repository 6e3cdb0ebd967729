package eu.telmetix.shop.selretec.presentation.bottomsheet.stores.eventdetails;

import app.event.details.StoreEventDetailsBlockState;

/**
 * Creates {@link EventDetailsBottomSheetViewModel} instances for a given block state.
 */
public final class EventDetailsBottomSheetFactory implements EventDetailsBottomSheetViewModel.Factory {
  @Override
  public EventDetailsBottomSheetViewModel create(StoreEventDetailsBlockState state) {
    // A new view model is built on every call, so each bottom sheet holds its own state and
    // nothing is shared between calls.
    return new EventDetailsBottomSheetViewModel(state);
  }
}
