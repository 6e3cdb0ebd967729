package eu.telmetix.shop.selretec.presentation.model.store

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import app.openinghours.AccessibilityBottomSheetViewState

/**
 * View data for the accessibility bottom sheet
 */
@Keep
@Parcelize
data class AccessibilityBottomSheetViewData(
    val viewState: AccessibilityBottomSheetViewState
) : Parcelable
