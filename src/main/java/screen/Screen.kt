package screen

import app.executor.BaseItemViewState

/**
 * The screens that the trackers are told of by name.
 */
sealed class Screen : BaseItemViewState() {
    /** The information on cancelling an order. */
    data object CANCEL_ORDER_INFO : Screen()
}
