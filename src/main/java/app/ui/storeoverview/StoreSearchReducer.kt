/*
 * Applies search results to the store overview view state as a function from the old state to a
 * new one. It sets the search text, the filter flag and the view model's current loading flag on
 * the search bar, and it replaces the listed stores.
 */
package app.ui.storeoverview

import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewViewModel
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewViewState
import store2.PhysicalStore

internal class StoreSearchReducer(
    private val viewModel: StoreOverviewViewModel,
    private val searchText: String,
    private val filterEnabled: Boolean,
    private val stores: List<PhysicalStore>,
) : (StoreOverviewViewState) -> StoreOverviewViewState {
    /**
     * isLoading is read from the view model when invoke runs. The content cast throws if the state
     * is not Content, and shouldShowSearchBar is always set to false.
     */
    override fun invoke(state: StoreOverviewViewState) = state.copy(
        storesSearchBarViewState = state.storesSearchBarViewState.copy(
            searchText = searchText,
            isLoading = viewModel.isLoading,
            isFilterEnabled = filterEnabled,
        ),
        content = (state.content as StoreOverviewViewState.ContentViewState.Content).copy(
            shouldShowSearchBar = false,
            storeViewStates = stores,
        ),
    )
}
