/*
 * Builds a new FilterState.Content from a SearchResult and the filter view model, without looking
 * at the state it receives. The button title comes from the total result count together with the
 * store's active-filter flag. The sort options come from the view model, the facets are converted
 * by FacetViewStateMapper, and the item count is the number of products in the result.
 */
package search.filter.view;

import app.filter2.FilterOrderItemViewState;
import kotlin.jvm.functions.Function1;
import app.search.filter.FilterButtonTitleFormatter;

import eu.telmetix.shop.search.filter.compose.FacetViewStateMapper;
import eu.telmetix.shop.search.filter.compose.FilterState;
import eu.telmetix.shop.search.filter.compose.FilterViewModel;

import kotlin.jvm.internal.Intrinsics;

import search.SearchResult;

import filterstore.FilterStore;

public final class FacetsToFilterState implements Function1 {
    public final FilterViewModel viewModel;
    public final SearchResult searchResult;

    public FacetsToFilterState(FilterViewModel filterViewModel, SearchResult searchResult) {
        this.viewModel = filterViewModel;
        this.searchResult = searchResult;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean activeFilters;
        FilterState filterState = (FilterState) obj;
        boolean hasActiveFilters = true;
        SearchResult searchResult = this.searchResult;
        int totalResults = searchResult.totalResults;
        FilterViewModel filterViewModel = this.viewModel;
        FilterButtonTitleFormatter filterButtonTitleFormatter = filterViewModel.filterResourceProvider;
        FilterStore filterStore = filterViewModel.filterStore;
        // filterStore must be initialized before this mapper runs; otherwise an
        // uninitialized-property exception naming filterStore is thrown and nothing is built.
        if (filterStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterStore");
            throw null;
        } else if (filterStore.hasActiveFilters()) {
            activeFilters = true;
        } else {
            activeFilters = false;
        }
        // The formatter gets the total count, not the loaded product count. For example, 150 total
        // results with active filters gives a title built from (150, true).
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
        // size counts the products actually held in the result list, which can differ from
        // totalResults; for example, 20 loaded of 150 gives size 20.
        int size = searchResult.products.size();
        FilterOrderItemViewState sortOptions = filterViewModel.buildSortOptions();
        FacetViewStateMapper facetsViewStateMapper = filterViewModel.facetsViewStateMapper;
        // getClass here only serves to throw if the mapper is null, because the conversion itself
        // is a static call.
        facetsViewStateMapper.getClass();
        return new FilterState.Content(buttonTitle, sortOptions, FacetViewStateMapper.toFacetViewStates(searchResult.facets), size, hasActiveFilters, false);
    }
}
