package app.graphql

import com.apollographql.apollo3.api.Optional

/**
 * productId is required; paging and sorting are all passed as Optional.Present, as
 * adapters.ProductPageInputAdapter writes them.
 */
data class ProductReviewsInput(
  val productId: Int,
  val pageSize: Optional.Present<Int?>,
  val page: Optional.Present<Int?>,
  val sortOptions: Optional.Present<ReviewsSortOptions?>,
)
