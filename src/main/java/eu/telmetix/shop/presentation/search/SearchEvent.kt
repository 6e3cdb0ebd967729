/*
 * Lists every event a search screen can emit, covering search bar, history, query and
 * view-lifecycle actions; objects carry no data, while data classes carry the query, entry,
 * position or index. Because the interface is sealed, a `when` over these events can be
 * exhaustive.
 */
package eu.telmetix.shop.presentation.search

import eu.telmetix.shop.presentation.search.searchhistory.SearchHistoryEntry

sealed interface SearchEvent {

    // Search Bar
    object ClearSuggestions : SearchEvent
    object SearchBarCleared : SearchEvent
    object SearchBarTapped : SearchEvent

    // Search History
    object ClearHistory : SearchEvent
    data class SearchHistoryEntryClicked(val entry: SearchHistoryEntry, val position: Int) : SearchEvent
    data class SearchHistoryEntryCrossClicked(val entry: SearchHistoryEntry, val position: Int) : SearchEvent

    data class CancelSearch(val isSourceHome: Boolean) : SearchEvent
    data class LoadSuggestions(val query: String) : SearchEvent
    data class UserSearch(val input: String) : SearchEvent
    data class SearchWithSuggestion(val query: String, val slug: String?, val index: Int) : SearchEvent
    data class SearchWithProduct(val productId: String, val query: String, val index: Int) : SearchEvent

    data class FocusInput(val focused: Boolean) : SearchEvent
    sealed class ViewEvent : SearchEvent {
        /**
         * Nullable, so besides true and false it can also be null.
         */
        data class OnViewCreated(val shouldFocusSearchBar: Boolean?) : ViewEvent()
    }

    /**
     * Not an object or a data class, so each instance equals only itself.
     */
    class Dismiss : SearchEvent

    data class CatalogClicked(val catalogId: String) : SearchEvent

}
