/*
 * Returns a copy of the filter content state in which one facet value takes its isSelected flag
 * from an apply-facet-value action. It copies the facet list and finds the first value facet
 * holding an entry with the action's key and value. It then copies that facet's value list and
 * replaces the matching entry. The UiState argument is not read.
 */
package search.filter.view

import eu.telmetix.shop.search.filter.compose.FacetViewState
import eu.telmetix.shop.search.filter.compose.FilterAction
import eu.telmetix.shop.search.filter.compose.FilterState
import eu.telmetix.shop.search.filter.compose.FilterViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import ui.UiState

internal class FacetValueSelectionMapper(
    private val facetGroupState: FilterState.Content,
    filterViewModel: FilterViewModel,
    private val facetValueState: FilterAction.ApplyFacetValue
) : (UiState) -> FilterState {
    /**
     * Sets isSelected on the matching facet value in the [FacetViewState.ValueViewState] that contains it.
     */
    override fun invoke(uiState: UiState): FilterState {
        // Destructured by position, so the action's first three components are taken as key, value
        // and selection flag.
        val (facetKey, facetValue, isSelected) = facetValueState
    
        // A copy is mutated so the source list stays unchanged, and a null facet list becomes an
        // empty list through the fallback below.
        val mutationResult = facetGroupState.facetViewStates?.toMutableList()?.also { mutatedFacetGroups ->
            val facetIndex = mutatedFacetGroups.indexOfFirst {
                (it as? FacetViewState.ValueViewState)
                    ?.facetValueViewStates
                    ?.firstOrNull { valueToFind ->
                        valueToFind.key == facetKey && valueToFind.value == facetValue
                    } != null
            }
        
            // Example: facets [range, colour{red, blue}] with action (colour, blue, true) give
            // index 1, so only blue becomes selected and the range facet is kept as is.
            mutatedFacetGroups[facetIndex] = (mutatedFacetGroups[facetIndex] as? FacetViewState.ValueViewState)
                ?.copy(
                    facetValueViewStates = (mutatedFacetGroups[facetIndex] as? FacetViewState.ValueViewState)
                        ?.facetValueViewStates
                        ?.toMutableList()
                        ?.also { mutatedFacetValues ->
                            val facetValueIndex = mutatedFacetValues.indexOfFirst { it.value == facetValue }
                        
                            mutatedFacetValues[facetValueIndex] = mutatedFacetValues[facetValueIndex].copy(
                                isSelected = isSelected
                            )
                        }
                        ?.toImmutableList()
                        ?: persistentListOf()
                ) ?: mutatedFacetGroups[facetIndex]
        }?.toImmutableList()
        
        return facetGroupState.copy(
            facetViewStates = mutationResult ?: persistentListOf()
        )
    }
}
