package app.graphql

import app.analytics.core.u0_2

/**
 * productId is required; paging and sorting are all passed as u0_2.b_2.
 */
data class ProductReviewsInput(
  val productId: Int,
  val pageSize: u0_2.b_2,
  val page: u0_2.b_2,
  val sortOptions: u0_2.b_2,
)
