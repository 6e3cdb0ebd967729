package eu.telmetix.shop.search.filter

import app.collection.entrance.ShowMoreItem
import app.search.filter.FilterVariant
import app.ui.state.DropdownMenuItemViewState
import app.ui.state.PageResult
import eu.telmetix.shop.R
import eu.telmetix.shop.search.filter.FilterBlockState.FilterContentState.Content
import eu.telmetix.shop.search.results.presentation.api.models.TempSearchResult
import search.SortOrder

/*
 * The filter screen's state reducers that `FilterViewModel.kt` calls and the tree holds nowhere
 * (`mapState`): a search result's facets, count and sort options as the screen's content, and the
 * opening and expanding of a value facet. The tree names no flag that picks the dropdown sort
 * variant, so the sort options show as the radio group.
 */

/** The screen's state for [result]: its facets (each value facet keeping its expand level), count, sort options and apply button. */
internal fun FilterViewModel.mapState(result: TempSearchResult): FilterBlockState {
    val current = state.value
    val content = current.contentViewState as? Content
    val sortState = buildSortState()
    return current.copy(
        buttonViewState = current.buttonViewState.styleFilterButton(result.totalResults),
        contentViewState = Content(
            dropdownMenuViewState = content?.dropdownMenuViewState ?: PageResult(
                title = sortState.title,
                isOpen = false,
                selectedIndex = SortOrder.entries.indexOf(filterStore.sortOption),
                items = sortState.values.map { DropdownMenuItemViewState(resourceProvider.getResourceString(it.label)) },
            ),
            filterSortByVariation = FilterVariant.RADIO_GROUP,
            sortOptionsViewState = sortState,
            facetsViewState = facetsViewStateMapper.mapFacets(result.facets, content?.facetsViewState.orEmpty()),
            totalResults = result.totalResults,
            hasFilters = filterStore.hasFilters,
            isLoading = false,
        ),
        isLoading = false,
    )
}

/** A tapped value facet opens, or closes when open. */
internal fun FilterStateMapper.mapState(intent: FilterAction.FilterDetailsClicked, state: FilterBlockState): FilterBlockState =
    state.mapValueFacet(intent.displayName) { facet ->
        val expandLevel = if (facet.expandLevel == CollapsibleValueFacetItem.ExpandLevel.CLOSED) CollapsibleValueFacetItem.ExpandLevel.EXPANDED else CollapsibleValueFacetItem.ExpandLevel.CLOSED
        facet.copy(expandLevel = expandLevel, showMoreItemViewState = facet.showMoreItemViewState?.copy(currentExpandLevel = expandLevel))
    }

/** A long facet's "show more" shows all its values, and "show less" its first five again. */
internal fun FilterStateMapper.mapState(intent: FilterAction.FacetExpandLevelChanged, state: FilterBlockState): FilterBlockState =
    state.mapValueFacet(intent.slug) { facet ->
        val fully = facet.expandLevel != CollapsibleValueFacetItem.ExpandLevel.FULLY_EXPANDED
        val expandLevel = if (fully) CollapsibleValueFacetItem.ExpandLevel.FULLY_EXPANDED else CollapsibleValueFacetItem.ExpandLevel.EXPANDED
        val values = facet.facetValueViewStates
        facet.copy(
            expandLevel = expandLevel,
            showMoreItemViewState = facet.showMoreItemViewState?.copy(
                text = resourceProvider.getResourceString(if (fully) R.string.filter_show_less_label else R.string.filter_show_more_label),
                currentExpandLevel = expandLevel,
            ),
            facetValueViewStates = values.mapIndexed { index, value -> value.copy(isVisible = values.size <= 8 || index < 5 || fully) },
        )
    }

private fun FilterBlockState.mapValueFacet(displayName: String, change: (ValueFacetViewState) -> ValueFacetViewState): FilterBlockState {
    val content = contentViewState as? Content ?: return this
    return copy(
        contentViewState = content.copy(
            facetsViewState = content.facetsViewState.map { facet ->
                if (facet is ValueFacetViewState && facet.displayName == displayName) change(facet) else facet
            },
        ),
    )
}
