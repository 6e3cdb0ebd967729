/*
 * Maps a delivery status to an optional link button. Only DELIVERED yields a LinkButtonViewState
 * with the write-review plural text; every other status returns null, so callers show no link.
 */
package app.reviewlink

import app.order2.DeliveryStatus
import app.ui.buttonstate.LinkButtonViewState
import app.ui.state2.TextViewState
import eu.telmetix.shop.R

object ReviewLinkFactory {

    fun createReviewLinkProduct(deliveryStatus: DeliveryStatus): LinkButtonViewState? =
        when (deliveryStatus) {
            DeliveryStatus.DELIVERED -> LinkButtonViewState(
                textViewState = TextViewState.PluralState(R.string.order_detail_write_review_link)
            )
            else -> null
        }
}
