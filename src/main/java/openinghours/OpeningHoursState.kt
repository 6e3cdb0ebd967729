package openinghours

import app.mvi.UiState
import eu.telmetix.shop.selretec.presentation.model.store.OpeningHoursBottomSheetViewData

/**
 * The opening hours sheet shows its view data as given; nothing in it changes.
 */
data class OpeningHoursState(
    val viewData: OpeningHoursBottomSheetViewData,
) : UiState
