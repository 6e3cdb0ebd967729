/*
 * Declares a product information block that is lifecycle-aware and carries product view state,
 * intents and navigation events. It also exposes an in-the-box source and a specifications source
 * for child blocks.
 */
package secondchance.productinformation

import app.contract3.ViewContract

import block.LifecycleAware
import block.ViewModelBlock

import product.detail.viewstate.ProductNavigationEvent
import product.detail.viewstate.ProductRenbeBexEvent
import product.detail.viewstate.ProductViewState

import specifications.SpecificationsViewModel

interface ProductInformationBlock : ViewModelBlock<ProductViewState, ProductRenbeBexEvent, ProductNavigationEvent>, LifecycleAware {
    val inTheBoxSource: ViewContract
    val productSource: SpecificationsViewModel
}
