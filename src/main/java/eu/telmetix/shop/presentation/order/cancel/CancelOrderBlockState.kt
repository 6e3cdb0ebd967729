/*
 * Parcelable UI state for the cancel-order dialog, which the view model replaces with copies and
 * the dialog renders.
 */
package eu.telmetix.shop.presentation.order.cancel

import android.os.Parcelable
import androidx.annotation.StringRes
import contract.UiState
import kotlinx.parcelize.Parcelize

@Parcelize
data class CancelOrderBlockState(
    val state: CancelOrderState,
    val orderId: String,
    val title: String? = null,
    @StringRes
    val titleRes: Int? = null,
    val description: String? = null,
    val positiveTextRes: Int? = null,
    val negativeTextRes: Int? = null,
    val neutralTextRes: Int? = null,
    val isLoading: Boolean = false
) : UiState, Parcelable {
    /**
     * Stages of the flow: CANCEL_ORDER asks the user to confirm, CANCEL_ORDER_CONFIRMATION follows
     * a successful cancel, and CANCEL_ORDER_FAILURE follows an HTTP 400 response.
     */
    enum class CancelOrderState {
        CANCEL_ORDER,
        CANCEL_ORDER_CONFIRMATION,
        CANCEL_ORDER_FAILURE,
    }
}
