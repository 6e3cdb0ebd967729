package cancel

import dialogs.Dialog.DialogTag

/**
 * The order overview's cancel-order dialog.
 */
object CancelOrderDialog {
    /**
     * Confirmed asks to cancel [Confirmed.orderId]; Dismissed closes the dialog after a cancel
     * attempt, after which the overview reloads its orders.
     */
    sealed class Tag : DialogTag {
        data class Confirmed(val orderId: String) : Tag()

        data object Dismissed : Tag()
    }
}
