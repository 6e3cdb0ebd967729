/*
 * Models a trade-in option group decoded by TradeInOptionGroupAdapter: node id, child node ids,
 * name, optional prompt text for its children, and an optional representative product image.
 */
package tradein.option

import app.analytics.core.h0_2
import app.product.graphql.ProductImage

data class TradeInOptionGroup(
  val nodeId: String,
  val childNodeIds: ArrayList<String>,
  val name: String,
  val childrenPromptText: String?,
  val representativeProduct: RepresentativeProduct?
) : h0_2.a_2 {
  data class RepresentativeProduct(val primaryImage: PrimaryImage)
  data class PrimaryImage(
    val __typename: String,
    val productImage: ProductImage,
  )
}
