/*
 * Runs one of three bodies chosen by id: 0 sends a comparison-icon click to the search view model,
 * 1 reads a list element, and any other id builds EnergyInsightEffects from an InsightsFragment.
 */
package app.catalog.search

import app.energy.insight.EnergyInsightEffects
import eu.telmetix.shop.energy.insights.presentation.ui.InsightsFragment
import eu.telmetix.shop.presentation.catalog.search.CatalogSearchFragment
import search.base.SearchEvent

/** Shared callback body; [id] selects what is done with [target]. */
class CatalogSearchCallback(
    val id: Int,
    val target: Any,
) : () -> Any {
    override fun invoke(): Any {
        return when (id) {
            0 -> {
                (target as CatalogSearchFragment).viewModel.onEvent(SearchEvent.ComparisonIconClicked)
                // Unit is returned so this branch still yields a value of type Any.
                Unit
            }
            // Throws if target is not a list with at least three elements or its third element is
            // not an Int.
            1 -> (target as List<*>)[2] as Int
            else -> {
                val fragment = target as InsightsFragment
                EnergyInsightEffects(
                    navigator = fragment.bindingLazy.value,
                    snackbarDisplay = fragment.snackbarNotifier,
                )
            }
        }
    }
}
