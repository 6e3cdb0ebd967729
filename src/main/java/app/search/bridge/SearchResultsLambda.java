/*
 * Builds the initial search content from a list of history items and the view model: a catalog tab
 * holding the view model's catalogs, and a For You tab. The For You tab shows an empty-state
 * organism styled with the current app theme when the passed list is empty. Otherwise it shows the
 * entries read from the view model's search history repository. The result is a copy of the input
 * state whose content holds both tabs.
 */
package app.search.bridge;

import kotlin.collections.EmptyList;
import app.functional.Lists;

import eu.telmetix.shop.R;
import eu.telmetix.shop.presentation.search.SearchViewModel;
import eu.telmetix.shop.presentation.search.SearchViewState;
import eu.telmetix.shop.presentation.search.searchhistory.SearchHistoryEntry;
import eu.telmetix.shop.presentation.wishlist.EmptyContentOrganism;

import kotlin.jvm.functions.Function1;

import java.util.List;

import theme.AppTheme;

public final class SearchResultsLambda implements Function1 {
    public final SearchViewModel $state;
    public final List $historyItems;

    public SearchResultsLambda(List historyItems, SearchViewModel state) {
        this.$historyItems = historyItems;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchViewState state = (SearchViewState) obj;
        List historyItems = this.$historyItems;
        // The top-level history view state always wraps the passed list, even when the For You tab
        // shows the repository's entries instead.
        SearchViewState.SearchHistoryViewState searchHistoryViewState = new SearchViewState.SearchHistoryViewState(historyItems);
        SearchViewModel viewModel = this.$state;
        Object catalogs = viewModel.catalogs;
        // The mask test is always false, so the loaded catalogs are used
        Object catalogItems = (1 & 2) != 0 ? EmptyList.INSTANCE : catalogs;
        // catalogs is held as an Object, so it must actually be a List or this cast throws
        // ClassCastException.
        SearchViewState.ContentViewState.InitialContentViewState.PagerItemViewState.CatalogTabViewState catalogTabViewState = new SearchViewState.ContentViewState.InitialContentViewState.PagerItemViewState.CatalogTabViewState(R.string.catalog_tab_title, (List) catalogItems);
        SearchViewState.ContentViewState.InitialContentViewState.PagerItemViewState.ForYouTabViewState.ForYouContentViewState forYouContent;
        // Only whether the passed list is empty decides the branch. When it is not empty, the
        // repository's current entries are shown, and they need not be the same items.
        if (historyItems.isEmpty()) {
            AppTheme appTheme = viewModel.resources.appearance.getTheme();
            EmptyContentOrganism.ViewState emptyState = new EmptyContentOrganism.ViewState(appTheme, R.string.empty_search_history_title, R.string.empty_search_history_message);
            forYouContent = new SearchViewState.ContentViewState.InitialContentViewState.PagerItemViewState.ForYouTabViewState.ForYouContentViewState.ForYouEmptyContent(emptyState);
        } else {
            List<SearchHistoryEntry> entries = viewModel.searchHistory.getEntries();
            SearchViewState.SearchHistoryViewState historyViewState = new SearchViewState.SearchHistoryViewState(entries);
            forYouContent = new SearchViewState.ContentViewState.InitialContentViewState.PagerItemViewState.ForYouTabViewState.ForYouContentViewState.ForYouSearchHistoryContent(historyViewState);
        }
        SearchViewState.ContentViewState.InitialContentViewState.PagerItemViewState.ForYouTabViewState forYouTabViewState = new SearchViewState.ContentViewState.InitialContentViewState.PagerItemViewState.ForYouTabViewState(R.string.for_you_tab_title, forYouContent);
        // The tab order is fixed: catalog first, then For You.
        List tabs = Lists.listOf(new SearchViewState.ContentViewState.InitialContentViewState.PagerItemViewState[]{catalogTabViewState, forYouTabViewState});
        return SearchViewState.copy(state, null, new SearchViewState.ContentViewState.InitialContentViewState(searchHistoryViewState, tabs), 5);
    }
}
