/*
 * Holds the display data for one ordered product: the id, name and quantity are required, while
 * the image, the price and the two link buttons may each be null.
 */
package quincy.productordered

import app.ui.buttonstate.LinkButtonViewState
import app.result2.ResourceOrUrl
import eu.telmetix.composedesignsystem.composables.price.PriceViewState

data class ProductOrderedReferenceViewState(
    val productId: String,
    val productName: String,
    val productImageViewData: ResourceOrUrl?,
    val productPriceViewState: PriceViewState?,
    val writeReviewButtonViewState: LinkButtonViewState?,
    val downloadManualButtonViewState: LinkButtonViewState?,
    val quantity: Int
)
