/*
 * Exposes the r0_2 value built from the schema name AddProductWishlistMutationResult.
 */
package app.graphql

import app.analytics.core.r0_2

object AddProductWishlistMutationResultTypes {
  val type = r0_2("AddProductWishlistMutationResult")
}
