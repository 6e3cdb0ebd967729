/*
 * Holds one Initial search content state, fixed at construction and exposed as a final field for
 * callers to read.
 */
package app.search.bridge;

import eu.telmetix.shop.presentation.search.SearchViewState;

public final class SearchToolbarHolder {
    public final SearchViewState.ContentViewState.Initial searchViewState;

    public SearchToolbarHolder(SearchViewState.ContentViewState.Initial searchViewState) {
        this.searchViewState = searchViewState;
    }
}
