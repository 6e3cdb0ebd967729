package filter.explanation

import eu.telmetix.shop.search.filter.PropertyExplanationViewState
import eu.telmetix.shop.search.filter.content.ContentItem
import ui.UiState

/**
 * UI state for an explanation block: the property explanation plus its title and content items.
 */
data class FilterExplanationBlockState(
    val propertyExplanationViewState: PropertyExplanationViewState,
    val title: String,
    val content: List<ContentItem>
) : UiState
