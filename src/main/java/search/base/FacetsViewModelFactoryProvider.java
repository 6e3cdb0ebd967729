/*
 * Supplies the search fragment's facets view model factory on demand, reading the field at each
 * call so that a value set after construction is returned.
 */
package search.base;

import app.common2.ViewModelFactory;
import kotlin.jvm.functions.Function0;
import app.search.filter.SearchResultViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class FacetsViewModelFactoryProvider
implements Function0 {
    public final BaseSearchFragment viewModel;

    public FacetsViewModelFactoryProvider(BaseSearchFragment baseSearchFragment) {
        this.viewModel = baseSearchFragment;
    }

    @Override
    public final Object invoke() {
        ViewModelFactory<SearchResultViewModel> viewModelFactory;
        viewModelFactory = this.viewModel.facetsViewModelFactory;
        // A null field ends in a throw, so callers never receive null.
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        Intrinsics.n("facetsViewModelFactory");
        throw null;
    }
}
