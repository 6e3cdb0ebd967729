package productdisplay

/**
 * Represent the error that happened while loading a product, mainly when parsing response.
 *
 */
data class ProductDisplayError(
  val field: ProductField,
  val value: String?,
)
