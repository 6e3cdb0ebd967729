package app.collection

import app.mvi.SideEffect

/**
 * Where the collection sheet navigates: back, or to the product chosen in it.
 */
sealed interface CollectionNavigationEvent : SideEffect {

    data object NavigateBack : CollectionNavigationEvent

    data class NavigateToProduct(val productId: String) : CollectionNavigationEvent
}
