package elnono

import eu.telmetix.shop.presentation.elnono.ElnoNoViewModel

/** Show the shared wishlist
 */
suspend fun ElnoNoViewModel.showElnoNo() {
    // Enter the loading state before fetching.
    reduceState(ElnoNoStateReducer(0))

    // Stops, leaving the loading state in place, when there is no state or no product ids.
    val defaultState = state.current() ?: return
    val productIds = defaultState.productIds ?: return

    // Fetch the products of the shared wish list
    val wishListState = stringProvider.repository.fetchProducts(productIds)

    reduceState(ElnoNoLoadedReducer(this, wishListState))
}
