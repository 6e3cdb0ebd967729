/*
 * Data holder for an optional promo icon and promo label, each pairing a __typename with its
 * payload object.
 */
package app.catalog.search2

import app.analytics.core.GraphQlData

data class PromotionalContent(
  val promoIcon: PromoIcon?,
  val promoLabel: PromoLabel?
) : GraphQlData {

  data class PromoIcon(
    val __typename: String,
    val promoIcon: PromotionalContentPromoIcon
  )

  data class PromoLabel(
    val __typename: String,
    val promoLabel: PromoLabel2
  )
}
