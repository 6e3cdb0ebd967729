/*
 * Pairs the optional advantages state with the optional FAQ list.
 */
package app.review.data

import app.collapsible.text.GarvoDexList

data class ProductSubscriptionSegmentViewState(
    val subscriptionAdvantagesViewState: SubscriptionAdvantagesViewState?,
    val faqList: GarvoDexList?
)
