package ui.lazy.pager

import eu.telmetix.shop.search.filter.FilterBlockState
import eu.telmetix.shop.search.filter.FilterViewModel
import eu.telmetix.shop.search.filter.mapState
import eu.telmetix.shop.search.results.presentation.api.models.TempSearchResult

/**
 * The filter screen's reducer for reloaded facets (`ReloadFacetsContinuation.kt` reduces by it),
 * held nowhere: the screen's state for [result], its loading over. [flags] is the lowered call's
 * default mask and unread.
 */
class FacetsLoadedAction(
    val viewModel: FilterViewModel,
    val result: TempSearchResult,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) : (FilterBlockState) -> FilterBlockState {
    override fun invoke(state: FilterBlockState): FilterBlockState = viewModel.mapState(result)
}
