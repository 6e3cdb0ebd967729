/*
 * Turns search facets into filter view states while keeping the user's expand choice from the
 * previous state. mapFacets walks the facets in order. Range facets become RangeFacetViewStates
 * with integer bounds. Value facets become ValueFacetViewStates whose values are sorted, formatted
 * and shown or hidden by expand level. The current list is read only to find a matching value
 * facet by display name, and facets of any other type are dropped.
 */
package eu.telmetix.shop.search.filter

import app.collection.entrance.FacetValueViewState
import app.collection.entrance.ShowMoreItem
import app.common2.StringResolver
import app.locale3.LocaleFormatter
import app.search.filter.BaseFacetViewState
import app.search.filter.RangeFacetViewState
import app.search.filter.ResultScoreComparator
import checkbox.CheckboxState
import com.google.android.gms.internal.ads.rs1
import eu.telmetix.shop.R
import kotlin.math.ceil
import kotlin.math.floor
import search.Facet
import search.RangeFacet
import search.ValueFacet
import total.FacetTotalViewState

class FilterStateMapper(
    val facetViewStateMapper: rs1,
    val resourceProvider: StringResolver
) {
    fun mapFacets(
        facets: List<Facet>,
        currentState: List<BaseFacetViewState>
    ): ArrayList<BaseFacetViewState> {
        val facetViewStates = ArrayList<BaseFacetViewState>(facets.size)
        // Rounding widens a range outward, so a minValue of 12.4 and a maxValue of 99.2 give 12
        // and 100. A missing selected bound falls back to the facet's own limit, so an unselected
        // range spans the whole facet.
        facets.forEach { facet ->
            facetViewStates.add(
                when (facet) {
                    is RangeFacet -> RangeFacetViewState(
                        facetKey = facet.facetKey,
                        displayName = facet.displayName,
                        trackingValue = facet.trackingValue,
                        minValue = floor(facet.minValue).toInt(),
                        maxValue = ceil(facet.maxValue).toInt(),
                        selectedLowerBound = floor(facet.selectedLowerBound ?: facet.minValue).toInt(),
                        selectedUpperBound = ceil(facet.selectedUpperBound ?: facet.maxValue).toInt(),
                    )
                    is ValueFacet -> {
                        // The match is by display name and the first hit wins. A match that is not
                        // a ValueFacetViewState counts as no match, so the facet starts fresh.
                        val existingFacetState =
                            currentState.firstOrNull { baseFacetViewState ->
                                baseFacetViewState.displayName == facet.displayName
                            } as? ValueFacetViewState
                        val values = facet.values
                        // Explanation state exists only when the facet carries explanation
                        // metadata.
                        val propertyExplanationViewState =
                            facet.propertyExplanationMetaData?.let {
                                PropertyExplanationViewState(
                                    propertyId = it.propertyId,
                                    productTypeId = it.productTypeId
                                )
                            }
                        // The expand level carries over from the matched state, so a facet the
                        // user opened stays open across remaps. New facets start CLOSED.
                        val expandLevel =
                            existingFacetState?.expandLevel ?: CollapsibleValueFacetItem.ExpandLevel.CLOSED
                        // The show more/less button only appears for facets with more than eight values
                        val showMoreButtonViewState =
                            if (values.size <= 8) null else
                                ShowMoreItem.ViewState(
                                    resourceProvider.getResourceString(
                                        if (existingFacetState?.expandLevel == CollapsibleValueFacetItem.ExpandLevel.FULLY_EXPANDED)
                                            R.string.filter_show_less_label
                                        else
                                            R.string.filter_show_more_label
                                    ),
                                    sourceName = facet.displayName,
                                    currentExpandLevel = expandLevel
                                )
                        // Values are sorted before they are indexed, so the always-visible entries
                        // are the first five in this comparator's order.
                        val sorter = ResultScoreComparator<Any>()
                        val sortedValues = values.sortedWith(sorter)
                        val facetValues = ArrayList<FacetValueViewState>(sortedValues.size)
                        // With 12 values and any level but FULLY_EXPANDED, indices 0 to 4 are
                        // visible and 5 to 11 are hidden. With 8 or fewer values, all are visible
                        // and no button is built.
                        sortedValues.forEachIndexed { index, it ->
                            // Long facets show only their first five values until fully expanded
                            val isVisible =
                                values.size <= 8 ||
                                        index < 5 ||
                                        existingFacetState?.expandLevel == CollapsibleValueFacetItem.ExpandLevel.FULLY_EXPANDED
                            // Every checkbox is enabled and mirrors the value's selection, and the
                            // count is passed through LocaleFormatter.formatCount before display.
                            facetValues.add(
                                FacetValueViewState(
                                    id = it.facetKey,
                                    facetValue = it.facetValue,
                                    checkboxViewState = CheckboxState(
                                        text = it.displayName,
                                        isChecked = it.isSelected,
                                        isEnabled = true,
                                    ),
                                    totalViewState = FacetTotalViewState(
                                        (facetViewStateMapper.a as LocaleFormatter).formatCount(it.count)
                                    ),
                                    trackingValue = it.trackingValue,
                                    isVisible = isVisible,
                                )
                            )
                        }
                        // The button label and the values' visibility both follow the same expand
                        // level, so the button text and the hidden rows stay consistent.
                        ValueFacetViewState(
                            displayName = facet.displayName,
                            propertyExplanationViewState = propertyExplanationViewState,
                            trackingValue = facet.trackingValue,
                            showMoreItemViewState = showMoreButtonViewState,
                            expandLevel = expandLevel,
                            facetValueViewStates = facetValues,
                        )
                    }
                    else -> return@forEach
                }
            )
        }
        // The result holds only range and value facets, in input order.
        return facetViewStates
    }

}
