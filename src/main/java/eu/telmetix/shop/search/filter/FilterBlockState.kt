/*
 * Holds the immutable UI state of the search filter block: the filter button model, the content
 * phase, a block-level loading flag and an optional price-range action. Content carries everything
 * the filter panel renders once results are in.
 */
package eu.telmetix.shop.search.filter

import app.search.filter.BaseFacetViewState
import app.search.filter.FilterButton
import app.search.filter.FilterVariant
import app.ui.state.DropdownMenuItemViewState
import app.ui.state.PageResult
import eu.telmetix.designsystem.atoms.button.ButtonModel
import ui.UiState

/**
 * The defaults describe an untouched block: a disabled primary filter button, Initial content, no
 * loading and no price range.
 */
data class FilterBlockState constructor(
    val buttonViewState: ButtonModel =
        ButtonModel(
            type = FilterButton(ButtonModel.ButtonStyle.PRIMARY),
            state = ButtonModel.ButtonState.DISABLED
        ),
    val contentViewState: FilterContentState = FilterContentState.Initial,
    val isLoading: Boolean = false,
    val priceRange: FilterAction.PriceRangeChange? = null,
    val userNotificationDialog: Nothing? = null,
) : UiState {
    companion object {
        /**
         * Builds a state from the button and content only, so every other field keeps its default.
         */
        fun create(
            buttonViewState: ButtonModel,
            contentViewState: FilterContentState,
        ): FilterBlockState =
            FilterBlockState(
                buttonViewState,
                contentViewState
            )
    }

    sealed class FilterContentState {
        data object Initial : FilterContentState()

        data object Loading : FilterContentState()

        data object Error : FilterContentState()

        /**
         * Content has its own isLoading flag, separate from the block-level one.
         */
        data class Content(
            val dropdownMenuViewState: PageResult<DropdownMenuItemViewState>,
            val filterSortByVariation: FilterVariant,
            val sortOptionsViewState: CollapsibleSortItem.ViewState,
            val facetsViewState: List<BaseFacetViewState>,
            val totalResults: Int,
            val hasFilters: Boolean,
            val isLoading: Boolean,
        ) : FilterContentState()
    }
}
