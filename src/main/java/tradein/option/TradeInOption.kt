/*
 * Models a trade-in option decoded by TradeInOptionAdapter: required ids and name, plus an
 * optional representative product whose primary image holds a ProductImage.
 */
package tradein.option

import app.analytics.core.h0_2
import app.product.graphql.ProductImage

data class TradeInOption(
  val nodeId: String,
  val tradeInOptionId: String,
  val name: String,
  val representativeProduct: RepresentativeProduct?
): h0_2.a_2 {
  data class RepresentativeProduct(val primaryImage: PrimaryImage)
  data class PrimaryImage(
    val __typename: String,
    val productImage: ProductImage,
  ) {
  }
}
