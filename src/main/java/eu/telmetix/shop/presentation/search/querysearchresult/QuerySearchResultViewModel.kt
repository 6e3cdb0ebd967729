/*
 * Holds the state and side effects of the query search result screen through BaseViewModel. Its
 * one event, Initialize, records a screen-tracking call through the search repository.
 */
package eu.telmetix.shop.presentation.search.querysearchresult

import repository.SearchRepository
import tracking.TrackingScreen
import app.common2.BaseViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

class QuerySearchResultViewModel(
    private val searchRepository: SearchRepository,
    initialState: QuerySearchResultViewState
) : BaseViewModel<QuerySearchResultViewState, QuerySearchResultSideEffect>(initialState) {

    private val disposables = CompositeDisposable()

    fun onEvent(event: QuerySearchResultEvent) {
        when (event) {
            QuerySearchResultEvent.Action.Initialize -> {
                // Tracking fires on every Initialize, and the fragment sends one on each view
                // creation.
                searchRepository.trackScreen(TrackingScreen.SEARCH_QUERY_SCREEN)
            }
        }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
