/*
 * Binds a product click callback to one item and its position, and reports the product id and
 * index when invoked.
 */
package app.compose.content

import product.alternatives.AlternativesBlockViewState

internal class ImageClickAction(
  private val onClick: (productId: String, position: Int) -> Unit,
  private val item: AlternativesBlockViewState,
  private val index: Int,
) : () -> Unit {
  override fun invoke() {
    onClick(item.productCardViewState.productContent.productId, index)
  }
}
