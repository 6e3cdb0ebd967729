package app.searchhistory

import eu.telmetix.shop.presentation.search.searchhistory.SearchHistoryEntry

/**
 * The user's search history, to which the screens that start a search add their entry.
 */
interface SearchHistory {
    val entries: List<SearchHistoryEntry>

    fun add(entry: SearchHistoryEntry)

    fun remove(entry: SearchHistoryEntry)

    fun clear()
}
