/*
 * UiAction variants for user clicks: only ProductRenbeBexClicked carries data, a product id, and
 * the other three are parameterless objects.
 */
package product.detail.viewstate

import mvi.UiAction

sealed interface ProductRenbeBexEvent : UiAction {

    data class ProductRenbeBexClicked(
        val productId: String,
    ) : ProductRenbeBexEvent

    data object AboutSecondChanceClick : ProductRenbeBexEvent

    data object OnReadMoreDescriptionClick : ProductRenbeBexEvent

    data object OnOpenAllSpecificationsClick : ProductRenbeBexEvent
}
