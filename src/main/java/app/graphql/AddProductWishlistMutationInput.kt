/*
 * Holds the wishlist mutation's input: a u0_2-wrapped session id and a plain integer product id.
 */
package app.graphql

import app.analytics.core.u0_2

data class AddProductWishlistMutationInput(
  val sessionId: u0_2<String>,
  val productId: Int,
)
