/*
 * Defines the events the query search result screen sends its view model; Initialize is the only
 * one.
 */
package eu.telmetix.shop.presentation.search.querysearchresult

sealed class QuerySearchResultEvent {
    sealed class Action : QuerySearchResultEvent() {
        object Initialize : Action()
    }
}
