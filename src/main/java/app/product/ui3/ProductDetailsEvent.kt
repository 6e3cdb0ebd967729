/*
 * Lists UiAction events: two singleton clicks without parameters and one click carrying a product
 * id.
 */
package app.product.ui3

import mvi.UiAction

sealed interface ProductDetailsEvent : UiAction {
    data object OnOpenAllSpecificationsClicked : ProductDetailsEvent {
        /**
         * Returns the fixed object name as its string form.
         */
        override fun toString() = "OnOpenAllSpecificationsClicked"
    }

    data object OnReadMoreDescriptionClicked : ProductDetailsEvent {
        override fun toString() = "OnReadMoreDescriptionClicked"
    }

    data class ProductRenbeBexClicked(val productId: String) : ProductDetailsEvent

}
