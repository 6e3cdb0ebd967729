/*
 * Holds an entry's availability state and its product type's singular name.
 */
package app.product.gallery

import app.graphql.AvailabilityState2

data class EntranceProduct(
  val availabilityState: AvailabilityState2,
  val productType: ProductType,
) : bb.h0_2.a_2 {
  data class ProductType(val singularName: String)
}
