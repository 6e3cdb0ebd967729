package eu.telmetix.shop.selretec.presentation.model.store

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import app.openinghours.OpeningHoursWeekListViewState

/**
 * View data for the opening hours bottom sheet
 */
@Keep
@Parcelize
data class OpeningHoursBottomSheetViewData(
    val thisWeekOpeningHoursViewState: OpeningHoursWeekListViewState,
    val nextWeekOpeningHoursViewState: OpeningHoursWeekListViewState
) : Parcelable
