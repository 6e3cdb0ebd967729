package ui.lazy.pager

import eu.telmetix.shop.search.filter.FilterBlockState

/**
 * The filter screen's reducer for a failed facet reload (`ReloadFacetsContinuation.kt` reduces by
 * it), held nowhere: the shown facets go and the loading ends. [flags] is the lowered call's
 * default mask and unread.
 */
class ClearFacetsAction(@Suppress("UNUSED_PARAMETER") flags: Int) : (FilterBlockState) -> FilterBlockState {
    override fun invoke(state: FilterBlockState): FilterBlockState {
        val content = state.contentViewState as? FilterBlockState.FilterContentState.Content
        return state.copy(
            contentViewState = content?.copy(facetsViewState = emptyList(), isLoading = false) ?: state.contentViewState,
            isLoading = false,
        )
    }
}
