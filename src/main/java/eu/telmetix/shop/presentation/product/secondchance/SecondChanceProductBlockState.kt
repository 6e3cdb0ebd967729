/*
 * Models the second-chance product screen as a product id, a toolbar view state and a content
 * state that is loading, empty, error or filled content. Being data classes, copies with one
 * changed field give new states that compare by value.
 */
package eu.telmetix.shop.presentation.product.secondchance

import app.secondchance.SecondChanceSummaryBlockState
import app.returns.inspection.ProductCondition
import app.returns.inspection.RefurbishmentStatus
import eu.telmetix.designsystem.atoms.inthebox.InTheBoxViewState
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.domain.product.Description
import eu.telmetix.shop.presentation.product.accessories.AccessoriesView
import eu.telmetix.shop.presentation.product.reviews.ReviewSummaryViewState
import eu.telmetix.shop.presentation.product.specifications.ProductSpecificationsBlockState
import taldania.ProConsViewState
import ui.UiState
import properties.PropertyValue
import productscreen.ProductScreenTab

data class SecondChanceProductBlockState(
    val id: String,
    val content: ContentState,
    val toolBarViewState: ToolbarMolecule.ViewState,
) : UiState {

    /**
     * Sealed, so a when over ContentState must cover Loading, Empty, Error and Content, or else
     * carry an else branch.
     */
    sealed interface ContentState {
        /**
         * The three non-content states are plain singletons holding no data, so they compare by
         * identity.
         */
        object Loading : ContentState
        object Empty : ContentState
        object Error : ContentState
        /**
         * Every section is nullable except mainProductId, productTypeImageUrl and
         * showConfigurator, so a Content can be built while any other section is absent.
         */
        data class Content(
            val mainProductId: String,
            val secondChanceSummaryBlockState: SecondChanceSummaryBlockState?,
            val specificationsViewState: ProductSpecificationsBlockState?,
            val shortSpecificationsViewState: List<PropertyValue>?,
            val description: String?,
            val proConsViewState: ProConsViewState?,
            val mainProductDescription: Description?,
            val conditions: List<String>?,
            val productDamages: List<String>?,
            val productState: ProductCondition?,
            val productType: RefurbishmentStatus?,
            val conditionExplanation: String?,
            val orderedSegmentList: List<ProductScreenTab>?,
            val reviewSummaryViewState: ReviewSummaryViewState?,
            val inTheBoxViewState: InTheBoxViewState?,
            val productTypeImageUrl: String,
            val accessoriesViewState: AccessoriesView.ViewState?,
            val showConfigurator: Boolean,
        ) : ContentState
    }
}
