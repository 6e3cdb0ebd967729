/*
 * One-shot events the view model sends to the fragment: go back, or open a product by its id.
 */
package eu.telmetix.shop.presentation.search.accessories

sealed class AccessorySearchResultsSideEffects {
    sealed class SideEffect : AccessorySearchResultsSideEffects() {
        object NavigateBack : SideEffect()
        data class ToProduct(val productId: String) : SideEffect()
    }
}
