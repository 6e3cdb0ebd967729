/*
 * Supplies the search fragment's view model factory on demand. It reads the field at call time, so
 * it works once that field has been set.
 */
package app.search.bridge;

import app.common2.ViewModelFactory;
import kotlin.jvm.functions.Function0;
import eu.telmetix.shop.presentation.search.SearchFragment;
import eu.telmetix.shop.presentation.search.SearchViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModelProvider implements Function0 {
    public final SearchFragment fragment;

    public SearchViewModelProvider(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelFactory<SearchViewModel> factory = fragment.searchViewModelViewModelFactory;
        // Calling this before the factory is set throws an uninitialized-property exception that
        // names the field; the throw null after it never runs.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchViewModelViewModelFactory");
            throw null;
        }
        return factory;
    }
}
