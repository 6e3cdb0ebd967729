/*
 * Parcelable summary of one order: its title, line count, formatted price, date and status, its
 * line states, and whether cancelling is offered.
 */
package app.order4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderViewState(
    val title: String,
    val orderLinesAmount: Int,
    val formattedPrice: String,
    val orderId: String,
    val formattedDate: String,
    val status: String,
    val orderLines: ArrayList<OrderLineViewState>,
    val isCancelOrderEnabled: Boolean
) : Parcelable
