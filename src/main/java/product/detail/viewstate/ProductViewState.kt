/*
 * UI state for a product: either Loading, with no data, or Content, which holds the product id and
 * the data of each block.
 */
package product.detail.viewstate

import eu.telmetix.designsystem.atoms.inthebox.InTheBoxViewState
import eu.telmetix.shop.domain.product.Description
import eu.telmetix.shop.presentation.product.specifications.ProductSpecificationsBlockState
import app.returns.inspection.InspectionDetails
import mvi.UiState
import properties.PropertyValue
import taldania.ProConsViewState

sealed interface ProductViewState : UiState {

    data object Loading : ProductViewState

    /**
     * Every field except productId is nullable, so any block can be missing while productId is
     * always present.
     */
    data class Content(
        val productId: String,
        val shortSpecificationsViewState: List<PropertyValue>?,
        val specificationsViewState: ProductSpecificationsBlockState?,
        val proConsViewState: ProConsViewState?,
        val usage: String?,
        val conditions: List<String>?,
        val inspectionDetails: InspectionDetails?,
        val mainProductDescription: Description?,
        val inTheBoxViewState: InTheBoxViewState?,
        val imageUrl: String?
    ) : ProductViewState
}
