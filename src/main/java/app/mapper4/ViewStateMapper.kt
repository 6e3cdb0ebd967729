/*
 * Contract for mapping product details to postal-code check state, which may be null.
 */
package app.mapper4

import app.product2.ProductDetailsContent
import app.product.state.ProductState

interface ViewStateMapper {

  fun map(
    productDetails: ProductDetailsContent,
    isPostalCodeCheckEnabled: Boolean,
  ): ProductState.PostalCodeCheckState?
}
