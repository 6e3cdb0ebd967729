/*
 * Builds a new FilterState.Content from a TempSearchResult and the filter view model, in the same
 * way FacetsToFilterState does for a SearchResult. The button title comes from the total count
 * together with the store's active-filter flag. The sort options come from the view model, the
 * facets are converted by FacetViewStateMapper, and the item count is the number of products
 * returned.
 */
package search.filter.view;

import app.filter2.FilterOrderItemViewState;
import kotlin.jvm.functions.Function1;
import app.search.filter.FilterButtonTitleFormatter;

import eu.telmetix.shop.search.filter.compose.FacetViewStateMapper;
import eu.telmetix.shop.search.filter.compose.FilterState;
import eu.telmetix.shop.search.filter.compose.FilterViewModel;
import eu.telmetix.shop.search.results.presentation.api.models.TempSearchResult;

import kotlin.jvm.internal.Intrinsics;

import filterstore.FilterStore;

public final class SearchResultToFilterState implements Function1 {
    public final FilterViewModel viewModel;
    public final TempSearchResult searchResult;

    public SearchResultToFilterState(FilterViewModel filterViewModel, TempSearchResult tempSearchResult) {
        this.viewModel = filterViewModel;
        this.searchResult = tempSearchResult;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean activeFilters;
        FilterState filterState = (FilterState) obj;
        // Unlike the SearchResult variant, this one requires the previous state to be non-null and
        // throws on null, although that state does not feed the result.
        Intrinsics.checkNotNull(filterState, "it");
        boolean hasActiveFilters = true;
        TempSearchResult tempSearchResult = this.searchResult;
        int totalResults = tempSearchResult.getTotalResults();
        FilterViewModel filterViewModel = this.viewModel;
        FilterButtonTitleFormatter filterButtonTitleFormatter = filterViewModel.filterResourceProvider;
        FilterStore filterStore = filterViewModel.filterStore;
        // filterStore must be initialized before this runs; otherwise an uninitialized-property
        // exception naming filterStore is thrown.
        if (filterStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterStore");
            throw null;
        } else if (filterStore.hasActiveFilters()) {
            activeFilters = true;
        } else {
            activeFilters = false;
        }
        // The title uses the total count, not the loaded product count. For example, 80 total
        // results with no active filters gives a title built from (80, false).
        String buttonTitle = filterButtonTitleFormatter.getButtonTitle(totalResults, activeFilters);
        // The store is checked again to fill the Content flag that shows whether any filter is
        // active.
        FilterStore filterStore2 = filterViewModel.filterStore;
        if (filterStore2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterStore");
            throw null;
        } else if (!filterStore2.hasActiveFilters()) {
            hasActiveFilters = false;
        }
        // size is the number of products actually returned, which can be smaller than
        // getTotalResults; for example, 20 returned of 80 gives size 20.
        int size = tempSearchResult.getProducts().size();
        FilterOrderItemViewState sortOptions = filterViewModel.buildSortOptions();
        FacetViewStateMapper facetsViewStateMapper = filterViewModel.facetsViewStateMapper;
        // getClass only serves to throw if the mapper is null, because the conversion is a static
        // call.
        facetsViewStateMapper.getClass();
        return new FilterState.Content(buttonTitle, sortOptions, FacetViewStateMapper.toFacetViewStates(tempSearchResult.getFacets()), size, hasActiveFilters, false);
    }
}
