package catalog;

import search.SearchSource;
import di.ValueProvider;

/**
 * Builds {@link SearchSource} for the container from the inputs it is given.
 */
public final class SearchSourceFactory implements ValueProvider<SearchSource> {
    @Override
    public SearchSource get() {
        return new SearchSource();
    }
}
