/*
 * Parcelable states for the cancel-order dialog: asking to cancel a given order number, confirming
 * a cancelled order, hidden, or dismissed.
 */
package eu.telmetix.shop.presentation.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class CancelOrderDialogState : Parcelable {
    @Parcelize
    data class CancelOrder(val orderNumber: String) : CancelOrderDialogState()

    @Parcelize
    data class CancelOrderConfirmed(val canceledOrder: String): CancelOrderDialogState()

    @Parcelize
    object DialogHiddenState : CancelOrderDialogState()

    @Parcelize
    object DialogDismissedState: CancelOrderDialogState()
}
