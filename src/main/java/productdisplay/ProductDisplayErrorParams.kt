package productdisplay

/**
 * Represent all errors that happened while loading a product, mainly when parsing response.
 *
 */
data class ProductDisplayErrorParams(
  val productId: String,
  val source: ProductSource,
  val fieldsErrors: ArrayList<ProductDisplayError>,
)
