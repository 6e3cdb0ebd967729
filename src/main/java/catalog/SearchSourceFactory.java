package catalog;

import search.SearchSource;
import di.ValueProvider;

/**
 * Builds a new search source on each get().
 */
public final class SearchSourceFactory implements ValueProvider<SearchSource> {
    @Override
    public SearchSource get() {
        return new SearchSource();
    }
}
