/*
 * Bundles the product information block and the product state provider so the view model factory
 * can receive them as one value.
 */
package app.secondchance.ui

import app.secondchance.productstate.ProductStateProvider
import secondchance.productinformation.ProductInformationBlock

data class SecondChanceProductBlocksHandler(
  val productInformationBlockViewModel: ProductInformationBlock,
  val secondChanceProductStateBlockViewModel: ProductStateProvider,
)
