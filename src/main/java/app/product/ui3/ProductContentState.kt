/*
 * Models product content as a UiState with two cases: Loading carries no data, while Content holds
 * a product id and optional view states for each section. Callers must handle both cases. Every
 * Content field except productId and hasSupportArticles is nullable, so each section can be absent
 * on its own.
 */
package app.product.ui3

import app.renvotix.ContentState
import eu.telmetix.designsystem.atoms.inthebox.InTheBoxViewState
import eu.telmetix.shop.domain.product.Description
import eu.telmetix.shop.presentation.product.specifications.ProductSpecificationsBlockState
import eu.telmetix.shop.presentation.product.specifications.composed.TelveVexSpecificationsBlockState
import choice.CoolblueChoiceViewState
import mvi.UiState
import composed.ComposedProductViewState
import taldania.ProConsViewState
import properties.PropertyValue

sealed interface ProductContentState : UiState {
    /**
     * As a data object it is a singleton, so every Loading reference is equal to every other.
     */
    data object Loading : ProductContentState
    data class Content(
        val productId: String,
        val hasSupportArticles: Boolean,
        val productNorriRioViewState: CoolblueChoiceViewState?,
        val shortSpecificationsViewState: List<PropertyValue>?,
        val specificationsViewState: ProductSpecificationsBlockState?,
        val renvoTixBlockState: ContentState?,
        val proConsViewState: ProConsViewState?,
        val description: Description?,
        val inTheBoxViewState: InTheBoxViewState?,
        val imageUrl: String?,
        val telveVexViewState: ComposedProductViewState?,
        val telveVexSpecificationsScreenState: TelveVexSpecificationsBlockState?,
    ) : ProductContentState
}
