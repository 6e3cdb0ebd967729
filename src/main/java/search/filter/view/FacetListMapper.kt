package search.filter.view

import eu.telmetix.shop.search.filter.compose.FacetViewState
import eu.telmetix.shop.search.filter.compose.FilterAction
import eu.telmetix.shop.search.filter.compose.FilterState
import kotlinx.collections.immutable.toImmutableList
import ui.UiState

/**
 * Sets the selected start and end values of every [FacetViewState.RangeViewState] to those of the
 * [FilterAction.PriceRangeChange].
 *
 * This mapping intentionally replaces the range value in each range facet instead of just one.
 */
internal class FacetListMapper(
    private val facetGroupState: FilterState.Content,
    private val filterGroupState: FilterAction.PriceRangeChange,
) : (UiState) -> FilterState {
    
    /**
     * The uiState argument is not used; the result depends only on the two constructor values.
     */
    override fun invoke(uiState: UiState): FilterState {

        // Every range facet gets the same selected min and max, and all other facet types pass
        // through unchanged.
        return facetGroupState.copy(
            facetViewStates = facetGroupState.facetViewStates.map {  facet ->
                (facet as? FacetViewState.RangeViewState)?.let {
                    it.copy(
                        selectedStartValue = filterGroupState.selectedMin,
                        selectedEndValue = filterGroupState.selectedMax
                    )
                } ?: facet
            }.toImmutableList()
        )
    }
}
