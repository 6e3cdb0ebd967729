/*
 * Immutable UI state for the filter explanation screen: placeholder view state, title and content
 * rows.
 */
package filter.explanation

import eu.telmetix.shop.search.filter.PropertyExplanationViewState
import eu.telmetix.shop.search.filter.content.ContentItem
import ui.UiState

data class FilterExplanationBlockState(
    val placeholder: PropertyExplanationViewState,
    val title: String,
    val contentBlocks: List<ContentItem>
) : UiState
