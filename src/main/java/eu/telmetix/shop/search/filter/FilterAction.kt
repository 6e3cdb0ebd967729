/*
 * Closed set of actions a filter screen can send as UiAction values; being sealed, FilterAction
 * lets a when cover every case without an else branch. Objects carry no data; the classes carry
 * the facet, price, sort or dropdown details each action needs.
 */
package eu.telmetix.shop.search.filter

import mvi.UiAction
import search.SortOrder

sealed class FilterAction : UiAction {
    data object SortClicked : FilterAction()
    data object ClearFilters : FilterAction()
    data object ApplyFilters : FilterAction()
    data object NavigateBack : FilterAction()
    /**
     * shouldNavigateToFilterDetails defaults to false, so a caller that gives only displayName
     * does not ask for navigation.
     */
    data class FilterDetailsClicked(
        val displayName: String,
        val shouldNavigateToFilterDetails: Boolean = false,
    ) : FilterAction()

    data object DropdownMenuClicked : FilterAction()
    data object ClearAllFiltersClicked : FilterAction()
    data class DropdownMenuItemSelected(val index: Int) : FilterAction()
    data class ApplySortOption(val sortOption: SortOrder) : FilterAction()
    data object UserNotificationDialogDismissed : FilterAction()

    sealed class LifecycleEvent : FilterAction() {
        data object OnResume : LifecycleEvent()
    }
    data class FilterExplanationClicked(
        val title: String,
        val facetName: String,
        val facetValue: String,
        val explanationPath: PropertyExplanationViewState,
        val facetKey: String,
    ) : FilterAction()

    data class ApplyFacetValue(
        val trackingValue: String,
        val facetName: String,
        val facetKey: String,
        val facetValue: String,
        val checked: Boolean
    ) : FilterAction()

    /**
     * selectedMin and selectedMax are nullable, so either chosen end may be absent while absMin
     * and absMax are always set.
     */
    data class PriceRangeChange(
        val slug: String,
        val absMin: Double,
        val absMax: Double,
        val selectedMin: Double?,
        val selectedMax: Double?
    ) : FilterAction()

    data class FacetExpandLevelChanged(val slug: String) : FilterAction()
}
