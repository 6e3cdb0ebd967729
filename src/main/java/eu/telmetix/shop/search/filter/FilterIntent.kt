package eu.telmetix.shop.search.filter

import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import notification.NotificationOverlay

/**
 * The filter fragment's intents, which the tree holds nowhere, as the view model's actions: each
 * is the [FilterAction] that the later fragment's lowered lambdas send for the same control
 * (`app/search/filter/FilterEventMapper.java` for a facet's rows, `FilterActionMapper.java` for the
 * sort options, `app/handlers/FilterLambda.java` for back, `HomeSearchLambda.java` for apply,
 * `FilterCallback.java` for clear all).
 */
@Suppress("FunctionName")
object FilterIntent {
    object UI {
        val Close = FilterAction.NavigateBack
        val Back = FilterAction.NavigateBack
        val ApplyFilterAndNavigateBack = FilterAction.ApplyFilters
        val ClearAllFilters = FilterAction.ClearAllFiltersClicked
        val ClickDropdownMenu = FilterAction.DropdownMenuClicked

        fun SelectDropdownOption(index: Int) = FilterAction.DropdownMenuItemSelected(index)

        fun ChangePriceRange(change: FilterChange.PriceRangeChange) =
            FilterAction.PriceRangeChange(change.slug, change.absMin, change.absMax, change.selectedMin, change.selectedMax)

        /** The view model keeps no notification but the one it dismisses. */
        fun HandleNotification(@Suppress("UNUSED_PARAMETER") intent: NotificationOverlay.Intent) = FilterAction.UserNotificationDialogDismissed

        fun ClickFacetValue(intent: CollapsibleValueFacetItem.Intent): FilterAction = when (intent) {
            is CollapsibleValueFacetItem.Intent.ItemClicked -> FilterAction.FilterDetailsClicked(intent.displayName)
            is CollapsibleValueFacetItem.Intent.ExplanationClicked -> FilterAction.FilterExplanationClicked(
                intent.title,
                intent.trackingValue,
                intent.facetValue,
                PropertyExplanationViewState(intent.explanationPath.propertyId, intent.explanationPath.propertyTypeId),
                intent.facetKey,
            )
            is CollapsibleValueFacetItem.Intent.TapFacetValue ->
                FilterAction.ApplyFacetValue(intent.trackingValue, intent.facetName, intent.facetKey, intent.facetValue, intent.checked)
            is CollapsibleValueFacetItem.Intent.ShowMoreClicked -> FilterAction.FacetExpandLevelChanged(intent.title)
        }

        fun OnClick(@Suppress("UNUSED_PARAMETER") intent: CollapsibleSortItem.SortIntent.EmptySortIntent) = FilterAction.SortClicked

        fun OnTrack(intent: CollapsibleSortItem.SortIntent.SortOptionClicked) = FilterAction.ApplySortOption(intent.sortOption)
    }

    object Lifecycle {
        val OnResume = FilterAction.LifecycleEvent.OnResume
    }
}

/** The toolbar's intents under the name the filter fragment reads them by. */
internal val ToolbarMolecule.intents get() = getIntents()
