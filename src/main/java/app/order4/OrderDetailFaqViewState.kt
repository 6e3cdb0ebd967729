/*
 * Parcelable holder of the FAQ entries shown for an order.
 */
package app.order4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailFaqViewState(
    val orderFaqItems : ArrayList<FaqViewState>
) : Parcelable
