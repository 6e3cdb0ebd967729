/*
 * Captures a search fragment, a product suggestion's view state and its list position. When called
 * with the suggestion text, it reports a SuggestionClicked event to the fragment's view model.
 */
package app.search.bridge;

import kotlin.jvm.functions.Function1;
import eu.telmetix.shop.presentation.search.SearchEvent;
import eu.telmetix.shop.presentation.search.SearchFragment;
import eu.telmetix.shop.presentation.search.SearchViewModel;
import search.suggestion.ProductSuggestionItemViewState;
import kotlin.Unit;

public final class SearchQueryAction implements Function1 {
    public final int $position;
    public final ProductSuggestionItemViewState $params;
    public final SearchFragment $this_doOnStateIsInitialMatch;

    public SearchQueryAction(SearchFragment searchFragment, ProductSuggestionItemViewState productSuggestionItemViewState, int position) {
        this.$this_doOnStateIsInitialMatch = searchFragment;
        this.$params = productSuggestionItemViewState;
        this.$position = position;
    }

    @Override
    public final Object invoke(Object arg0) {
        String text = (String) arg0;
        // The view model is fetched on every call rather than kept. The event takes its arguments
        // in the order text, position, id, which differs from the constructor's order.
        SearchViewModel viewModel = this.$this_doOnStateIsInitialMatch.getSearchViewModel();
        String id = this.$params.id;
        int position = this.$position;
        viewModel.onEvent(new SearchEvent.SuggestionClicked(text, position, id));
        return Unit.INSTANCE;
    }
}
