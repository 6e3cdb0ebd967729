/*
 * Builds a new Content state by merging inspection data from a SecondChanceProduct with the
 * display sections already held in an existing Content block, then clears the toolbar options. The
 * main product id, description, conditions, damages, product state and product type come from
 * productInfo. The summary, specifications, reviews, accessories and other sections are carried
 * over from blockState. The UiState argument is not read.
 */
package app.secondchance.ui

import app.compose.screen.UiState
import app.returns.inspection.SecondChanceProduct
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceProductBlockState

class SecondChanceProductInfoReducer(
    private val state: SecondChanceProductBlockState,
    private val blockState: SecondChanceProductBlockState.ContentState.Content,
    private val productInfo: SecondChanceProduct
) : (UiState) -> SecondChanceProductBlockState {
    override fun invoke(p1: UiState): SecondChanceProductBlockState {
        // conditionExplanation is the conditions list joined with a comma and space, so
        // ["Scratched", "Boxed"] becomes "Scratched, Boxed". A null conditions list leaves it
        // null, and a null inspectionDetails leaves productDamages null.
        val updatedContentState = SecondChanceProductBlockState.ContentState.Content(
                mainProductId = productInfo.mainProductId,
                secondChanceSummaryBlockState = blockState.secondChanceSummaryBlockState,
                specificationsViewState = blockState.specificationsViewState,
                shortSpecificationsViewState = blockState.shortSpecificationsViewState,
                description = blockState.description,
                proConsViewState = blockState.proConsViewState,
                mainProductDescription = productInfo.mainProductDescription,
                conditions = productInfo.conditions,
                productDamages = productInfo.inspectionDetails?.productDamages,
                productState = productInfo.productState,
                productType = productInfo.productType,
                conditionExplanation = productInfo.conditions?.joinToString(", "),
                orderedSegmentList = blockState.orderedSegmentList,
                reviewSummaryViewState = blockState.reviewSummaryViewState,
                inTheBoxViewState = blockState.inTheBoxViewState,
                productTypeImageUrl = blockState.productTypeImageUrl,
                accessoriesViewState = blockState.accessoriesViewState,
                showConfigurator = blockState.showConfigurator
            )

        // Setting options to null removes the toolbar options and keeps the toolbar's other
        // fields.
        val updatedToolbarState = state.toolBarViewState.copy(
            options = null
        )

        return state.copy(
            content = updatedContentState,
            toolBarViewState = updatedToolbarState
        )
    }
}
