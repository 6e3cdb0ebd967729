/*
 * Maps a SearchViewState to a copy whose toolbar content is DoneTyping, carrying the query
 * captured at construction.
 */
package app.search.bridge;

import eu.telmetix.shop.presentation.search.SearchViewState;
import eu.telmetix.shop.presentation.search.toolbar.ToolbarState;

import kotlin.jvm.functions.Function1;

public final class SearchQueryLambda implements Function1 {
    public final String $query;

    public SearchQueryLambda(String query) {
        $query = query;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchViewState state = (SearchViewState) obj;
        return SearchViewState.copy(state, ToolbarState.QrEnabled.copy(state.toolbarViewState, new ToolbarState.ToolbarContent.Typing.DoneTyping($query), null, 6), null, 6);
    }
}
