/*
 * Maps any upstream item to a PerformSearch intent holding the search input's current text.
 */
package app.search.toolbar;

import eu.telmetix.shop.presentation.search.toolbar.SearchToolbar;
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbarIntent;
import io.reactivex.rxjava3.functions.Function;

public final class QueryTextMapper implements Function {
    public final SearchToolbar toolbar;

    public QueryTextMapper(SearchToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final Object apply(Object it) {
        // The incoming item is not read; String.valueOf turns a null text into the string "null".
        String text = String.valueOf(this.toolbar.binding.searchInput.getText());
        return new SearchToolbarIntent.PerformSearch(text);
    }
}
