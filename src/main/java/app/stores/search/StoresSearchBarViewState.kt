/*
 * Immutable inputs for searchBar: shown text, location button visibility, not-found error.
 */
package app.stores.search

data class StoresSearchBarViewState(
    val searchText: String,
    val shouldShowLocationButton: Boolean,
    val isSearchNotFound: Boolean,
)
